/*
 * Checks the buttons ToolBoxListener serves. Each test clicks a button, drags or presses on
 * paintArea, then reads canvas pixels or Okno's fields. The status text copied from the tooltip is
 * checked, along with a cancelled text dialog that must leave the tool, text and status unchanged.
 * The colour button must tint both chooser buttons' borders and the next stroke.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JColorChooser;
import javax.swing.JTextField;
import javax.swing.border.MatteBorder;

import org.junit.Test;

public class ToolBoxListenerTest extends PaintTestBase
{
	@Test
	public void brushDraws()
	{
		click(okno.brush);
		drag(50, 50, 150, 50);
		assertTrue(near(canvas(), Color.BLACK, 100, 50));
		// ToolBoxListener copies the chosen button's tooltip into infos.
		assertEquals("Brush", okno.infos.getText());
	}
	
	@Test
	public void airbrushSpraysAroundThePointer()
	{
		click(okno.airbrush);
		// The width is set after the tool is chosen; Panel reads it per airbrush entry and draws
		// fat*5+1 one-pixel dots, here 16.
		size(3);
		drag(100, 100, 100, 100);
		BufferedImage b = canvas();
		int dots = 0;
		for (int x = 0; x < b.getWidth(); x++)
		{
			for (int y = 0; y < b.getHeight(); y++)
			{
				if (b.getRGB(x, y) == Color.BLACK.getRGB())
				{
					// Every black pixel must lie within 6 pixels of the pointer in both axes.
					assertTrue(Math.abs(x - 100) <= 6 && Math.abs(y - 100) <= 6);
					dots++;
				}
			}
		}
		assertTrue(dots > 0);
	}
	
	@Test
	public void lineDraws()
	{
		click(okno.line);
		drag(20, 30, 120, 30);
		assertTrue(near(canvas(), Color.BLACK, 70, 30));
	}
	
	@Test
	public void ellipsesDrawWhicheverWayTheDragGoes()
	{
		click(okno.ellipse);
		// Dragging up and left gives negative raw sizes; Panel takes the min corner and absolute
		// sizes, so the outline spans 50 to 150, top at (100, 50), hollow centre at (100, 100).
		drag(150, 150, 50, 50);
		click(okno.ellipse_fill);
		drag(250, 50, 350, 150);
		BufferedImage b = canvas();
		assertTrue(near(b, Color.BLACK, 100, 50));
		assertFalse(near(b, Color.BLACK, 100, 100));
		// (300, 100) is the centre of the filled ellipse, so it must be ink.
		assertTrue(near(b, Color.BLACK, 300, 100));
	}
	
	@Test
	public void rectanglesDrawWhicheverWayTheDragGoes()
	{
		click(okno.rectangle);
		drag(150, 150, 50, 50);
		click(okno.rectangle_fill);
		drag(350, 150, 250, 50);
		BufferedImage b = canvas();
		// (50, 100) sits on the left edge of the outlined rectangle, whose centre must stay empty.
		assertTrue(near(b, Color.BLACK, 50, 100));
		assertFalse(near(b, Color.BLACK, 100, 100));
		assertTrue(near(b, Color.BLACK, 300, 100));
	}
	
	@Test
	public void eraserPaintsBackground()
	{
		size(20);
		// Uses the starting tool with width 20, and the eraser then keeps that width over x 100 to
		// 200, while (60, 100) lies outside its span.
		drag(50, 100, 250, 100);
		click(okno.eraser);
		drag(100, 100, 200, 100);
		BufferedImage b = canvas();
		assertEquals(Color.WHITE.getRGB(), b.getRGB(150, 100));
		assertEquals(Color.BLACK.getRGB(), b.getRGB(60, 100));
	}
	
	@Test
	public void textWritesTheAnsweredText()
	{
		// Armed before the text click, since its input dialog blocks; width 10 gives Panel's font
		// size 20, and the baseline at y = 100 puts ink in rows 80 to 100 right of x 50.
		answer(d -> {
			find(d, JTextField.class).setText("Hello");
			click(d, "OK");
		});
		click(okno.text);
		size(10);
		drag(50, 100, 50, 100);
		BufferedImage b = canvas();
		int ink = 0;
		for (int x = 50; x < 150; x++)
		{
			for (int y = 80; y <= 100; y++)
			{
				ink += b.getRGB(x, y) == Color.BLACK.getRGB() ? 1 : 0;
			}
		}
		assertTrue(ink > 20);
		assertEquals("Text", okno.infos.getText());
	}
	
	@Test
	public void cancelledTextChangesNothing()
	{
		// Cancel gives a null answer, so ToolBoxListener's tool stays 0: textString remains null,
		// tool keeps its starting 1 and infos stays empty.
		answer(d -> click(d, "Cancel"));
		click(okno.text);
		assertNull(okno.textString);
		assertEquals(1, okno.tool);
		assertEquals("", okno.infos.getText());
	}
	
	@Test
	public void insertImagePlacesPictureWhereClicked() throws Exception
	{
		// The picture is expected unscaled with its corner at the click, so (65, 65) is inside and
		// (55, 55) outside.
		choose(picture(Color.RED));
		click(okno.imageChooser);
		drag(60, 60, 60, 60);
		BufferedImage b = canvas();
		assertEquals(Color.RED.getRGB(), b.getRGB(65, 65));
		assertEquals(Color.WHITE.getRGB(), b.getRGB(55, 55));
	}
	
	@Test
	public void eyeDropperPicksColourFromScreen() throws Exception
	{
		// The test expects the colour from the screen, so the window must have finished painting
		// there first.
		new Robot().waitForIdle();
		click(okno.eyedropper);
		mouse(MouseEvent.MOUSE_PRESSED, 200, 200);
		assertEquals(Color.WHITE, okno.currentColor);
		assertEquals(Color.WHITE, ((MatteBorder) okno.colorChooser.getBorder()).getMatteColor());
	}
	
	@Test
	public void changeColourSetsDrawingColour()
	{
		answer(d -> {
			find(d, JColorChooser.class).setColor(Color.RED);
			click(d, "OK");
		});
		click(okno.colorChooser);
		// ToolBoxListener gives both the colour and image buttons a matte border in the chosen
		// colour.
		assertEquals(Color.RED, ((MatteBorder) okno.imageChooser.getBorder()).getMatteColor());
		drag(50, 50, 150, 50);
		assertTrue(near(canvas(), Color.RED, 100, 50));
	}
}
