/*
 * Handles mouse motion over the drawing surface: every move or drag writes the cursor position
 * into o.position, and drags continue what MListener's press began. Tools 1 and 9 and the airbrush
 * (tool 2) draw and record a piece on each drag event. Tools 3 and 5–8 only preview: each drag
 * erases the previous outline by redrawing it in XOR mode, moves o.x2/o.y2 to the cursor, then
 * draws the new outline, leaving recording to the release.
 */
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class MMListener implements MouseMotionListener{

Okno o;
	
	
	public MMListener(Okno o) {
		this.o = o;
	}
	/**
	 * Only updates the coordinate readout; nothing is drawn unless a button is held.
	 */
	public void mouseMoved(MouseEvent e) {
		int x=e.getX();
		int y=e.getY();
		o.position.setText("X: " + x +" Y: " + y);
	}

	public void mouseDragged(MouseEvent e) {
		Graphics2D gdc = (Graphics2D) o.jp.getGraphics();
		int x=e.getX();
		int y=e.getY();
		o.position.setText("X: " + x +" Y: " + y);
		
		// Each drag appends one segment from the previous point to the cursor and advances
		// o.prevx/o.prevy, so the stroke is a chain of joined segments however far the cursor
		// jumps between events.
		if(o.tool==9) {														
			gdc.setColor(o.backColor);
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
			gdc.drawLine(o.prevx,o.prevy,e.getX(),e.getY());
						
			
			o.start.add(new Point(o.prevx,o.prevy));
			o.finish.add(new Point(e.getX(),e.getY()));					
			o.figureColor.add(o.backColor);
			o.currentTool.add("line");		
			o.fat.add(o.fatInt);
			o.prevx = e.getX();
			o.prevy = e.getY();
		}
		
		// Same chaining in o.currentColor; each drag event adds one entry to each of the five
		// lists.
		if(o.tool==1) {
			gdc.setColor(o.currentColor);
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
			gdc.drawLine(o.prevx,o.prevy,e.getX(),e.getY());
			
			o.start.add(new Point(o.prevx,o.prevy));
			o.finish.add(new Point(e.getX(),e.getY()));					
			o.figureColor.add(o.currentColor);
			o.currentTool.add("line");		
			o.fat.add(o.fatInt);
			o.prevx = e.getX();
			o.prevy = e.getY();
		}
		
		if(o.tool==2){
			gdc.setColor(o.currentColor);
			// Sprays fatInt*5+1 one-pixel dots per event, each offset by a random radius below
			// fatInt*2 in a random direction; fatInt 3 gives 16 dots within 6 pixels. Every dot
			// adds a start point, but fat, figureColor and currentTool get one entry per event,
			// and o.x1/o.y1 are overwritten.
			for (int i = 0; i <= o.fatInt*5; i++) {
				o.x1 = (int)(e.getX()-((o.fatInt*2)*Math.random()*Math.sin(2*Math.PI*Math.random())));
				o.y1 = (int)(e.getY()-((o.fatInt*2)*Math.random()*Math.cos(2*Math.PI*Math.random())));
				gdc.fillRect(o.x1,o.y1,1,1);		
				o.start.add(new Point(o.x1,o.y1));
			}
			o.fat.add(o.fatInt);
			o.figureColor.add(o.currentColor);
			o.currentTool.add("airbrush");				
		}
				
		if(o.tool==3) {
			gdc.setColor(o.currentColor);
			gdc.setXORMode(o.backColor);
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
			// In XOR mode drawing the same line twice restores the pixels, so this removes the
			// previous preview before the corner moves.
			gdc.drawLine(o.x1, o.y1, o.x2, o.y2);
			o.x2 = e.getX();
			o.y2 = e.getY();	
			gdc.setColor(o.currentColor);
			
			gdc.drawLine(o.x1, o.y1, o.x2, o.y2);
		}
		
		if((o.tool==5)){
			gdc.setColor(o.currentColor);
			gdc.setXORMode(o.backColor);
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));				
			// Same corner normalisation as the release; shapes with x2 equal to x1 or y2 equal to
			// y1 are skipped in both the erase and the redraw, so each drawn preview is still
			// undrawn exactly once.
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
			o.x2 = e.getX();
			o.y2 = e.getY();
			gdc.setColor(o.currentColor);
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
		}
		// No stroke is set, since fills do not use one.
		if((o.tool==6)){
			gdc.setColor(o.currentColor);
			gdc.setXORMode(o.backColor);
			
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
			o.x2 = e.getX();
			o.y2 = e.getY();
			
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
			
		}
		if((o.tool==7)){
			gdc.setColor(o.currentColor);
			gdc.setXORMode(o.backColor);
			gdc.setStroke(new BasicStroke(o.fatInt,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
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
			o.x2 = e.getX();
			o.y2 = e.getY();
			gdc.setColor(o.currentColor);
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
		}	
		if((o.tool==8)){
			gdc.setColor(o.currentColor);
			gdc.setXORMode(o.backColor);			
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
			o.x2 = e.getX();
			o.y2 = e.getY();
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
		}		
		gdc.dispose();
	}	

}
