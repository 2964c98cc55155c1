import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java6.FileNameExtFilter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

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
		if (source == okno.brush)
		{
			tool = 1;
		}
		else if (source == okno.airbrush)
		{
			tool = 2;
		}
		else if (source == okno.line)
		{
			tool = 3;
		}
		else if (source == okno.eyedropper)
		{
			tool = 4;
		}
		else if (source == okno.ellipse)
		{
			tool = 5;
		}
		else if (source == okno.ellipse_fill)
		{
			tool = 6;
		}
		else if (source == okno.rectangle)
		{
			tool = 7;
		}
		else if (source == okno.rectangle_fill)
		{
			tool = 8;
		}
		else if (source == okno.eraser)
		{
			tool = 9;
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
			jfc.addChoosableFileFilter(new FileNameExtFilter("Image file (.jpg, .jpeg, .gif, .png)", "jpg","jpeg","gif","png"));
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
