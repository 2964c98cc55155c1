/*
 * Checks the main window as a user meets it, through PaintTestBase's helpers, with a fresh window
 * for every test. The ten tool buttons and the four menus must show with their labels in a fixed
 * order. Cursor items must change the window's cursor, and About must hide on OK and dispose on
 * its close button while the main window stays. The width slider must set stroke thickness, and
 * mouse moves must update the position label.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuBar;

import org.junit.Test;

public class OknoTest extends PaintTestBase
{
	@Test
	public void startShowsToolsAndMenus()
	{
		assertTrue(okno.isShowing());
		List<String> tools = new ArrayList<String>();
		// The text button is checked with tools 1 to 9, in the tooltip order asserted below.
		for (JButton b : new JButton[] {okno.brush, okno.airbrush, okno.line, okno.eyedropper, okno.ellipse, okno.ellipse_fill, okno.rectangle, okno.rectangle_fill, okno.eraser, okno.text})
		{
			assertTrue(b.isShowing());
			tools.add(b.getToolTipText());
		}
		assertEquals(Arrays.asList("Brush", "Airbrush", "Line", "Eye Dropper", "Ellipse", "Filled Ellipse", "Rectangle", "Filled Rectangle", "Eraser", "Text"), tools);
		JMenuBar bar = find(okno.getContentPane(), JMenuBar.class);
		List<String> menus = new ArrayList<String>();
		for (int i = 0; i < bar.getMenuCount(); i++)
		{
			menus.add(bar.getMenu(i).getText());
		}
		assertEquals(Arrays.asList("File", "Options", "Cursor", "Help"), menus);
	}
	
	@Test
	public void cursorMenuSetsCursor()
	{
		menu("smile.gif");
		// "smile.gif" is matched by tooltip, since menu() compares tooltips as well as labels.
		assertEquals(Cursor.CUSTOM_CURSOR, okno.getCursor().getType());
		menu("arrow.gif");
		assertEquals(Cursor.DEFAULT_CURSOR, okno.getCursor().getType());
	}
	
	@Test
	public void aboutOpensAndOkHides()
	{
		Frame about = about();
		click(find(about, JButton.class));
		assertFalse(about.isVisible());
		// the window's own close button closes About alone, not the program
		Frame closed = about();
		// Dispatching WINDOW_CLOSING on the event thread runs the frame's own close handling;
		// isDisplayable being false means it was disposed, not just hidden.
		onEdt(() -> closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING)));
		assertFalse(closed.isDisplayable());
		assertTrue(okno.isShowing());
	}
	
	Frame about()
	{
		menu("About");
		Frame about = null;
		for (Frame f : Frame.getFrames())
		{
			// isShowing skips About frames hidden earlier, such as the one closed by OK; if
			// several show, the last one in getFrames wins, and none gives null.
			if (f.getTitle().equals("About") && f.isShowing())
			{
				about = f;
			}
		}
		return about;
	}
	
	@Test
	public void sliderSetsLineWidth()
	{
		size(10);
		drag(50, 50, 150, 50);
		BufferedImage b = canvas();
		// With width 10 the stroke is expected to span 45 to 55 around y = 50, so row 53 must be
		// ink and row 58 background.
		assertEquals(Color.BLACK.getRGB(), b.getRGB(100, 53));
		assertEquals(Color.WHITE.getRGB(), b.getRGB(100, 58));
	}
	
	@Test
	public void mouseMoveShowsPosition()
	{
		// mouse() sends MOUSE_MOVED with no button down.
		mouse(MouseEvent.MOUSE_MOVED, 12, 34);
		assertEquals("X: 12 Y: 34", okno.position.getText());
	}
}
