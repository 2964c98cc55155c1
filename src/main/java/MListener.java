/*
 * Handles mouse presses and releases on the drawing surface by branching on the Okno's numeric
 * tool code. Each call draws straight through a Graphics taken from o.jp and disposes it at the
 * end, and appends figures to Okno's lists start, finish, figureColor, currentTool, fat, texts and
 * images. Tools 1 and 9 begin strokes that MMListener extends; tools 3 and 5–8 store an anchor on
 * a left press, MMListener previews them in XOR mode, and the left release draws and records the
 * final shape.
 */
import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;

public class MListener implements MouseListener{

Okno o;
	
	
	public MListener(Okno o) {
		this.o = o;
	}

	public void mouseClicked(MouseEvent e) {
		
	}
	
	public void mouseEntered(MouseEvent e) {
		
	}
	
	public void mouseExited(MouseEvent e) {
		
	}
	
	public void mousePressed(MouseEvent e) {
		Graphics2D gdc = (Graphics2D) o.jp.getGraphics();		
		
		// Starts a freehand stroke: o.prevx/o.prevy let MMListener join each drag point to the
		// last, and a zero-length round-capped segment leaves a dot of width fatInt on a plain
		// click.
		if(o.tool==1) {
			o.prevx = e.getX();
			o.prevy = e.getY();	
			gdc.setColor(o.currentColor);
			
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
			gdc.drawLine(e.getX(),e.getY(),e.getX(),e.getY());
			
			o.start.add(new Point(e.getX(),e.getY()));
			o.finish.add(new Point(e.getX(),e.getY()));					
			o.figureColor.add(o.currentColor);
			o.currentTool.add("line");			
			o.fat.add(o.fatInt);
			
		}
		
		if(o.tool==4) {
			// pick the color under the cursor straight from the screen
			Point p = new Point(e.getX(),e.getY());
			// Robot reads the whole screen, so component coordinates are shifted by paintArea's
			// screen position; a click at (10, 20) on an area placed at (200, 100) samples pixel
			// (210, 120).
			Point loc = o.paintArea.getLocationOnScreen();
			Color c = null;
			Robot r = null;
			try {
				r = new Robot();
				c = r.getPixelColor(p.x+loc.x, p.y+loc.y);		
			} catch (AWTException e1) {		
				e1.printStackTrace();
			}
			o.currentColor=c;
			o.colorChooser.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 0, c));
			o.imageChooser.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 0, c));
		}
		
		// Draws o.textString with its baseline at the press point in a plain font of size fatInt*2
		// (fatInt 6 gives 12), recording point, colour, string and width but no finish point.
		if(o.tool==10) {
			gdc.setColor(o.currentColor);
			o.x2 = o.x1 = e.getX();
			o.y2 = o.y1 = e.getY();
			
			gdc.setFont(new Font("font",Font.PLAIN,o.fatInt*2 ));
			gdc.drawString(o.textString,e.getX(),e.getY());			
			
			o.start.add(new Point(e.getX(),e.getY()));
			o.figureColor.add(o.currentColor);
			o.texts.add(o.textString);			
			o.currentTool.add("text");
			o.fat.add(o.fatInt);
		}
		if(o.tool==11) {			
			o.start.add(new Point(e.getX(),e.getY()));			
			o.currentTool.add("imageT");		    
			gdc.drawImage(o.img, e.getX(), e.getY(), null);
			o.images.add(o.img);			
		}
		
		
		// The anchor goes into both corners so the first preview is a zero-length line; tool 3
		// records nothing here, adding start and finish together on release.
		if((o.tool==3) && (e.getButton()==MouseEvent.BUTTON1)) {
			o.x2 = o.x1 = e.getX();
			o.y2 = o.y1 = e.getY();
			gdc.setColor(o.backColor);
			// With colour backColor and XOR alternate currentColor, pixels flip by the same value
			// as MMListener's currentColor with setXORMode(backColor), so the first drag redraw
			// erases this preview.
			gdc.setXORMode(o.currentColor);
			
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
			gdc.drawLine(o.x1, o.y1, o.x2, o.y2);
		}
			
		if((o.tool==5) && (e.getButton()==MouseEvent.BUTTON1)) {
			o.x2 = o.x1 = e.getX();
			o.y2 = o.y1 = e.getY();
			Point p = new Point(e.getX(),e.getY());
			o.start.add(p);
			gdc.setColor(o.backColor);
			gdc.setXORMode(o.currentColor);		
			gdc.drawOval(o.x1,o.y1,o.x2-o.x1,o.y2-o.y1);					
		}
		
		if((o.tool==6)&& (e.getButton()==MouseEvent.BUTTON1)) {
			o.x2 = o.x1 = e.getX();
			o.y2 = o.y1 = e.getY();
			Point p = new Point(e.getX(),e.getY());
			o.start.add(p);
			gdc.setColor(o.backColor);
			gdc.setXORMode(o.currentColor);
			
			gdc.fillOval(o.x1, o.y1, o.x2-o.x1, o.y2-o.y1);
		}
		if((o.tool==7) && (e.getButton()==MouseEvent.BUTTON1)) {
			o.x2 = o.x1 = e.getX();
			o.y2 = o.y1 = e.getY();
			Point p = new Point(e.getX(),e.getY());
			o.start.add(p);
			gdc.setColor(o.backColor);
			gdc.setXORMode(o.currentColor);
			gdc.drawRect(o.x1, o.y1, o.x2 - o.x1, o.y2 - o.y1);					
		}
	
		if((o.tool==8) && (e.getButton()==MouseEvent.BUTTON1)) {
			o.x2 = o.x1 = e.getX();
			o.y2 = o.y1 = e.getY();
			Point p = new Point(e.getX(),e.getY());
			o.start.add(p);
			gdc.setColor(o.backColor);
			gdc.setXORMode(o.backColor);
			gdc.fillRect(o.x1, o.y1, o.x2 - o.x1, o.y2 - o.y1);
		}
		// Works like tool 1 but paints and records in o.backColor, covering earlier drawing with
		// the background.
		if(o.tool==9) {
			o.prevx = e.getX();
			o.prevy = e.getY();	
			gdc.setColor(o.backColor);
			
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));		
			gdc.drawLine(e.getX(),e.getY(),e.getX(),e.getY());	
			
			o.start.add(new Point(e.getX(),e.getY()));
			o.finish.add(new Point(e.getX(),e.getY()));					
			o.figureColor.add(o.backColor);
			o.currentTool.add("line");			
			o.fat.add(o.fatInt);
		}		
		gdc.dispose();
	}

	
	/**
	 * A fresh Graphics is not in XOR mode, so each final shape is painted normally over the last
	 * preview left by the drag.
	 */
	public void mouseReleased(MouseEvent e) {
		Graphics gdc = o.jp.getGraphics();				
		if((o.tool==3) && (e.getButton()==MouseEvent.BUTTON1)) {					
			gdc.setColor(o.currentColor);
			o.fat.add(o.fatInt);	
			((Graphics2D)gdc).setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));			
			gdc.drawLine(o.x1, o.y1, o.x2, o.y2);		
	
			o.start.add(new Point(o.x1,o.y1));
			o.finish.add(new Point(o.x2,o.y2));	
			o.currentTool.add("line");										
			o.figureColor.add(o.currentColor);		
		
		}
		
		
		if((o.tool==5) && (e.getButton()==MouseEvent.BUTTON1)){
			gdc.setColor(o.currentColor);
			((Graphics2D)gdc).setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));	
			
			// The four branches turn the anchor and last corner into a top-left origin with
			// positive size; x1=50, y1=40, x2=20, y2=90 takes the third branch and draws at (20,
			// 40) sized 30×50. If x2 equals x1 or y2 equals y1 no branch matches and nothing is
			// drawn, yet the figure is still recorded.
			if(o.x2>o.x1 && o.y2>o.y1){
				gdc.drawOval(o.x1,o.y1,o.x2-o.x1,o.y2-o.y1);											
			}
			else if(o.x2>o.x1 && o.y2<o.y1){
				gdc.drawOval(o.x1,o.y2,o.x2-o.x1,o.y1-o.y2);						
			}
			else if(o.x2<o.x1 && o.y2>o.y1){
				gdc.drawOval(o.x2,o.y1,o.x1-o.x2,o.y2-o.y1);						
			}
			else if(o.x2<o.x1 && o.y2<o.y1){
				gdc.drawOval(o.x2,o.y2,o.x1-o.x2,o.y1-o.y2);						
			}														
								
			// The finish comes from the release event itself, not from o.x2/o.y2 as left by the
			// last drag.
			Point p = new Point(e.getX(),e.getY());				
			o.figureColor.add(o.currentColor);
			o.finish.add(p);
			o.currentTool.add("ellipse");		
			o.fat.add(o.fatInt);
		}
		
		if((o.tool==6) && (e.getButton()==MouseEvent.BUTTON1)){
			gdc.setColor(o.currentColor);
			
			if(o.x2>o.x1 && o.y2>o.y1){
				gdc.fillOval(o.x1,o.y1,o.x2-o.x1,o.y2-o.y1);											
			}
			else if(o.x2>o.x1 && o.y2<o.y1){
				gdc.fillOval(o.x1,o.y2,o.x2-o.x1,o.y1-o.y2);						
			}
			else if(o.x2<o.x1 && o.y2>o.y1){
				gdc.fillOval(o.x2,o.y1,o.x1-o.x2,o.y2-o.y1);						
			}
			else if(o.x2<o.x1 && o.y2<o.y1){
				gdc.fillOval(o.x2,o.y2,o.x1-o.x2,o.y1-o.y2);						
			}			
								
			Point p = new Point(e.getX(),e.getY());				
			o.figureColor.add(o.currentColor);
			o.finish.add(p);
			o.currentTool.add("ellipse_fill");							
		}
		
		if((o.tool==7) && (e.getButton()==MouseEvent.BUTTON1)){
			gdc.setColor(o.currentColor);			
			((Graphics2D)gdc).setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));	
			
			if(o.x2>o.x1 && o.y2>o.y1){
				gdc.drawRect(o.x1,o.y1,o.x2-o.x1,o.y2-o.y1);											
			}
			else if(o.x2>o.x1 && o.y2<o.y1){
				gdc.drawRect(o.x1,o.y2,o.x2-o.x1,o.y1-o.y2);						
			}
			else if(o.x2<o.x1 && o.y2>o.y1){
				gdc.drawRect(o.x2,o.y1,o.x1-o.x2,o.y2-o.y1);						
			}
			else if(o.x2<o.x1 && o.y2<o.y1){
				gdc.drawRect(o.x2,o.y2,o.x1-o.x2,o.y1-o.y2);						
			}														
				
			Point p = new Point(e.getX(),e.getY());				
			o.figureColor.add(o.currentColor);
			o.finish.add(p);
			o.currentTool.add("rectangle");		
			o.fat.add(o.fatInt);
		}
		
		if((o.tool==8) && (e.getButton()==MouseEvent.BUTTON1)){
			gdc.setColor(o.currentColor);	
			if(o.x2>o.x1 && o.y2>o.y1){
				gdc.fillRect(o.x1,o.y1,o.x2-o.x1,o.y2-o.y1);											
			}
			else if(o.x2>o.x1 && o.y2<o.y1){
				gdc.fillRect(o.x1,o.y2,o.x2-o.x1,o.y1-o.y2);						
			}
			else if(o.x2<o.x1 && o.y2>o.y1){
				gdc.fillRect(o.x2,o.y1,o.x1-o.x2,o.y2-o.y1);						
			}
			else if(o.x2<o.x1 && o.y2<o.y1){
				gdc.fillRect(o.x2,o.y2,o.x1-o.x2,o.y1-o.y2);						
			}			
			Point p = new Point(e.getX(),e.getY());				
			o.figureColor.add(o.currentColor);
			o.finish.add(p);
			o.currentTool.add("rectangle_fill");
		}	
		gdc.dispose();
			

		
	}
		

	
}
