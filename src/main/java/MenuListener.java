/*
 * Carries out every menu command of the frame it is given, by reading and changing that frame's
 * shape lists, paint area, background colour and cursor. Each call picks its branch from the
 * clicked item's text (New, Open, Save, Exit, Background, About). For the icon-only Cursor items
 * it goes by the tooltip instead. Picked cursors are also stored in the frame's currentCursor, so
 * the frame's hover handler can put them back.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class MenuListener implements ActionListener
{
	/**
	 * Frame whose package-private fields this listener reads and changes; set once in the
	 * constructor.
	 */
	Okno okno;
	/**
	 * Resource URL of the last cursor image looked up; only used within the call that sets it.
	 */
	URL url;
	
	public MenuListener(Okno okno) {
		super();
		this.okno = okno;
	}
	public void actionPerformed(ActionEvent e)
	{
		// The cast holds because the frame registers this listener only on JMenuItem instances,
		// the JRadioButtonMenuItem cursor entries included.
		JMenuItem source = (JMenuItem)(e.getSource());
		// These are separate ifs, not else-if, so every test runs on each event; the strings must
		// match the item labels set in Okno exactly, case included.
		if (source.getText().equals("New"))
		{
			// All seven lists are cleared, including finish, texts, figureColor and fat, which
			// Open never adds to.
			okno.start.clear();
			okno.finish.clear();
			okno.texts.clear();
			okno.images.clear();
			okno.currentTool.clear();
			okno.figureColor.clear();
			okno.fat.clear();
			okno.paintArea.repaint();
		}
		
		if (source.getText().equals("Open"))
		{
			JFileChooser jfc = new JFileChooser();
			// The Graphics is taken before the dialog and disposed after the if, so it is released
			// on both approve and cancel.
			Graphics gdc = okno.paintArea.getGraphics();
			jfc.setAcceptAllFileFilterUsed(false);
			FileFilter filter = new FileNameExtensionFilter("Image file (.jpg, .jpeg, .gif, .png)", "jpg","jpeg","gif","png"); 
			jfc.addChoosableFileFilter(filter);
			int returnVal2 = jfc.showOpenDialog(okno);
			
			if(returnVal2 == JFileChooser.APPROVE_OPTION)
			{
				File file2 = jfc.getSelectedFile();
				ImageIcon tlo = new ImageIcon(file2.getAbsolutePath());
				// Only images, start and currentTool gain an entry: the image, origin 0,0 and the
				// tag "imageB".
				okno.images.add(tlo.getImage());
				okno.start.add(new Point(0,0));
				okno.currentTool.add("imageB");
				// Stretches the picture to the paint area's current size; a 400x300 file in a
				// 700x400 area is drawn at 700x400.
				gdc.drawImage(tlo.getImage(), 0 ,0 , okno.paintArea.getWidth(), okno.paintArea.getHeight(), null);
			}
			gdc.dispose();
		}
		
		if (source.getText().equals("Save"))
		{
			JFileChooser jfc2 = new JFileChooser();
			jfc2.setAcceptAllFileFilterUsed(false);
			FileFilter filter = new FileNameExtensionFilter("JPEG File", "jpg");
			jfc2.addChoosableFileFilter(filter);

			int returnVal = jfc2.showSaveDialog(okno);
			
			if(returnVal == JFileChooser.APPROVE_OPTION)
			{
				String path = jfc2.getSelectedFile().getAbsolutePath();
				// append the extension only when the user did not type it
				if (!path.toLowerCase().endsWith(".jpg"))
				{
					// For example "drawing" becomes "drawing.jpg", while "Photo.JPG" is kept
					// because the test lowercases first.
					path = path + ".jpg";
				}
				File file = new File(path);
				CaptureImage.save(okno.paintArea, file);
			}
		}
		
		if (source.getText().equals("Exit"))
		{
			System.exit(0);
		}
		
		if (source.getText().equals("Background"))
		{
			// Modal colour dialog preset to white, parented to a new unattached panel rather than
			// the frame.
			Color chosen = JColorChooser.showDialog(new JPanel(),"Background Color", Color.white);
			// a cancelled dialog returns null; keep the current background then
			if (chosen != null)
			{
				okno.paintArea.setBackground(chosen);
				// backColor is read back from the paint area so the frame's field matches what was
				// set.
				okno.backColor = okno.paintArea.getBackground();
			}
		}
		
		if (source.getText().equals("About"))
		{
			new Info();
		}
		
		// File, Options and Help items have no tooltip and return null, so this guards the equals
		// call.
		if (source.getToolTipText()!=null)
		{
			if (source.getToolTipText().equals("smile.gif"))
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				// The relative name resolves against this class's package, here the classpath
				// root.
				url = this.getClass().getResource("cursors/smile.gif");
		        Image image = toolkit.getImage(url); 
		        // Hotspot 0,0 makes the image's top-left pixel the click point.
		        Point hotSpot = new Point(0,0);
		        Cursor cursor = toolkit.createCustomCursor(image,hotSpot,"Smile");
		        // Storing the cursor on the frame lets Okno's hover listener restore it when the
		        // mouse leaves a tool button.
		        okno.currentCursor = cursor;
		        okno.setCursor(cursor);
			}
		}
		if (source.getToolTipText()!=null)
		{
			if (source.getToolTipText().equals("christmas.gif"))
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				url = this.getClass().getResource("cursors/christmas.gif");
		        Image image = toolkit.getImage(url); 
		        Point hotSpot = new Point(0,0);
		        Cursor cursor = toolkit.createCustomCursor(image,hotSpot,"Christmas");
		        okno.currentCursor = cursor;
		        okno.setCursor(cursor);
			}
		}
		if (source.getToolTipText()!=null)
		{
			if (source.getToolTipText().equals("butterfly.gif"))
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				url = this.getClass().getResource("cursors/butterfly.gif");
		        Image image = toolkit.getImage(url); 
		        Point hotSpot = new Point(0,0);
		        Cursor cursor = toolkit.createCustomCursor(image,hotSpot,"Butterfly");
		        okno.currentCursor = cursor;
		        okno.setCursor(cursor);
			}
		}
		if (source.getToolTipText()!=null)
		{
			if (source.getToolTipText().equals("misc.gif"))
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				url = this.getClass().getResource("cursors/misc.gif");
		        Image image = toolkit.getImage(url); 
		        Point hotSpot = new Point(0,0);
		        Cursor cursor = toolkit.createCustomCursor(image,hotSpot,"Nemo");
		        okno.currentCursor = cursor;
		        okno.setCursor(cursor);
			}
		}
		if (source.getToolTipText()!=null)
		{
			if (source.getToolTipText().equals("valentine.gif"))
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				url = this.getClass().getResource("cursors/valentine.gif");
		        Image image = toolkit.getImage(url); 
		        Point hotSpot = new Point(0,0);
		        Cursor cursor = toolkit.createCustomCursor(image,hotSpot,"Valentine");
		        okno.currentCursor = cursor;
		        okno.setCursor(cursor);
			}
		}
		if (source.getToolTipText()!=null)
		{
			if (source.getToolTipText().equals("arrow.gif"))
			{
				// The arrow item selects the platform default cursor, not an image.
				okno.currentCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
				okno.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
	}
}
