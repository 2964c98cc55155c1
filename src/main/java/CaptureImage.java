/*
 * Renders a scroll pane into an in-memory RGB image and writes it to a file as JPEG, showing an
 * error dialog if writing throws.
 */
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class CaptureImage  {
	

		public static void save(JScrollPane jsp,File file){
		Dimension d = jsp.getSize();
		// A zero width means the pane has no size yet, so it takes its preferred size; a 0-wide
		// BufferedImage would throw.
		if(d.width==0){
			d=jsp.getPreferredSize();
			jsp.setSize(d);
		}
		jsp.setOpaque(true);
		BufferedImage bimage = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 =  bimage.createGraphics();
	    jsp.paint(g2);
	    g2.dispose();
	    try {
	        ImageIO.write(bimage, "jpeg", file);
	    } catch (IOException e) {
	        e.printStackTrace();
	        JOptionPane.showMessageDialog(jsp, "The image could not be saved to " + file.getPath(), "Save", JOptionPane.ERROR_MESSAGE);
	    }
	
		}
	
	}
