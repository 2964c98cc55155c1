import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * The canvas inside paintArea. Painting fills it with the background colour and draws every item
 * recorded in Okno's lists again, in the order of currentTool. Not every tool adds to every list,
 * so each list is read with its own running index.
 */
public class Panel extends JPanel
{
	private static final long serialVersionUID = 1L;
	Okno okno;
	
	public Panel(Okno okno) {
		super();
		this.okno = okno;
	}
	
	protected void paintComponent(Graphics g)
	{
		Graphics2D gdc = (Graphics2D) g;
		gdc.setColor(okno.backColor);
		gdc.fillRect(0, 0, getWidth(), getHeight());
		int s = 0, f = 0, c = 0, w = 0, t = 0, i = 0;
		for (String tool : okno.currentTool)
		{
			if (tool.equals("imageT"))
			{
				Point p = okno.start.get(s++);
				gdc.drawImage(okno.images.get(i++), p.x, p.y, this);
			}
			else if (tool.equals("imageB"))
			{
				Point p = okno.start.get(s++);
				gdc.drawImage(okno.images.get(i++), p.x, p.y, okno.paintArea.getWidth(), okno.paintArea.getHeight(), this);
			}
			else if (tool.equals("airbrush"))
			{
				gdc.setColor(okno.figureColor.get(c++));
				int fat = okno.fat.get(w++);
				for (int k = 0; k <= fat*5; k++)
				{
					Point p = okno.start.get(s++);
					gdc.fillRect(p.x, p.y, 1, 1);
				}
			}
			else if (tool.equals("text"))
			{
				Point p = okno.start.get(s++);
				gdc.setColor(okno.figureColor.get(c++));
				gdc.setFont(new Font("font", Font.PLAIN, okno.fat.get(w++)*2));
				gdc.drawString(okno.texts.get(t++), p.x, p.y);
			}
			else
			{
				// "line", "ellipse" and "rectangle" carry a width; the filled shapes do not.
				Point p = okno.start.get(s++);
				Point q = okno.finish.get(f++);
				gdc.setColor(okno.figureColor.get(c++));
				if (!tool.endsWith("_fill"))
				{
					gdc.setStroke(new BasicStroke(okno.fat.get(w++), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
				}
				int x = Math.min(p.x, q.x);
				int y = Math.min(p.y, q.y);
				int width = Math.abs(q.x - p.x);
				int height = Math.abs(q.y - p.y);
				if (tool.equals("line"))
				{
					gdc.drawLine(p.x, p.y, q.x, q.y);
				}
				if (tool.equals("ellipse"))
				{
					gdc.drawOval(x, y, width, height);
				}
				if (tool.equals("ellipse_fill"))
				{
					gdc.fillOval(x, y, width, height);
				}
				if (tool.equals("rectangle"))
				{
					gdc.drawRect(x, y, width, height);
				}
				if (tool.equals("rectangle_fill"))
				{
					gdc.fillRect(x, y, width, height);
				}
			}
		}
	}
}
