import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Serves the ten tool buttons and the colour and image buttons; the button is told apart by Okno's
 * field of the same name. A chosen tool sets okno.tool, as MListener and MMListener read it, and
 * shows its name in the status bar.
 */
public class ToolBoxListener implements ActionListener
{
	Okno okno;
	
	public ToolBoxListener(Okno okno) {
		super();
		this.okno = okno;
	}
	public void actionPerformed(ActionEvent e)
	{
		JButton source = (JButton)(e.getSource());
		// Stays 0 when nothing is chosen, e.g. a cancelled dialog.
		int tool = 0;
		// Tools 1 to 9, in the order MListener and MMListener number them.
		JButton[] tools = {okno.brush, okno.airbrush, okno.line, okno.eyedropper, okno.ellipse, okno.ellipse_fill, okno.rectangle, okno.rectangle_fill, okno.eraser};
		for (int i = 0; i < tools.length; i++)
		{
			if (source == tools[i])
			{
				tool = i + 1;
			}
		}
		
		if (source == okno.text)
		{
			String chosen = JOptionPane.showInputDialog(okno, "Text:");
			if (chosen != null)
			{
				okno.textString = chosen;
				tool = 10;
			}
		}
		
		if (source == okno.imageChooser)
		{
			JFileChooser jfc = new JFileChooser();
			jfc.setAcceptAllFileFilterUsed(false);
			jfc.addChoosableFileFilter(new FileNameExtensionFilter("Image file (.jpg, .jpeg, .gif, .png)", "jpg","jpeg","gif","png"));
			if (jfc.showOpenDialog(okno) == JFileChooser.APPROVE_OPTION)
			{
				// The next click on the canvas places the picture.
				okno.img = new ImageIcon(jfc.getSelectedFile().getAbsolutePath()).getImage();
				tool = 11;
			}
		}
		
		if (source == okno.colorChooser)
		{
			Color chosen = JColorChooser.showDialog(okno, "Color", okno.currentColor);
			if (chosen != null)
			{
				okno.currentColor = chosen;
				okno.colorChooser.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 0, chosen));
				okno.imageChooser.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 0, chosen));
			}
		}
		
		if (tool != 0)
		{
			okno.tool = tool;
			okno.infos.setText(source.getToolTipText());
		}
	}
}
