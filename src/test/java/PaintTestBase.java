/*
 * Before each test this class starts the program on the event thread, and after it every window is
 * disposed. Helpers drive that window: a recursive component search, clicks on buttons and menu
 * items, and mouse events sent to paintArea. There are also slider changes and a snapshot of the
 * canvas as an image. A modal dialog blocks the call that opens it, so answer() or choose() must
 * be armed before that call. answer() then polls from a second thread and hands the dialog to the
 * event thread. picture() writes a one-colour 10 by 10 PNG for file dialogs to pick.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the program as PaintStart does and drives it as a user would: events on paintArea, clicks
 * on buttons and menu items, dialogs answered from a second thread.
 */
public abstract class PaintTestBase
{
	/**
	 * Set in start() to the last displayable Okno; getFrames still lists frames disposed by
	 * earlier tests, hence the isDisplayable check.
	 */
	Okno okno;
	
	@Before
	public void start() throws Exception
	{
		// invokeAndWait returns only after main has run, so what it builds on that thread exists
		// before the frames are scanned.
		onEdt(() -> PaintStart.main(null));
		for (Frame f : Frame.getFrames())
		{
			if (f instanceof Okno && f.isDisplayable())
			{
				okno = (Okno) f;
			}
		}
	}
	
	@After
	public void close()
	{
		// Disposing every window, dialogs and About frames included, keeps them out of the next
		// test's getFrames and getWindows searches.
		for (Window w : Window.getWindows())
		{
			w.dispose();
		}
	}
	
	static void onEdt(Runnable r)
	{
		try
		{
			SwingUtilities.invokeAndWait(r);
		}
		catch (Exception e)
		{
			// invokeAndWait wraps whatever the task throws, assertion errors included, so
			// rethrowing makes such failures fail the test.
			throw new RuntimeException(e);
		}
	}
	
	static Component find(Container c, Predicate<Component> p)
	{
		for (Component k : c.getComponents())
		{
			// Depth first: a matching component is returned before its children are searched,
			// otherwise its children are searched, and null means no match anywhere.
			Component found = p.test(k) ? k : k instanceof Container ? find((Container) k, p) : null;
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}
	
	static <T> T find(Container c, Class<T> type)
	{
		// type.cast(null) is null, so a missing type yields null rather than an exception.
		return type.cast(find(c, k -> type.isInstance(k)));
	}
	
	/**
	 * Static and not routed through onEdt, because it is called inside answer() callbacks, which
	 * already run on the event thread.
	 */
	static void click(Container c, String text)
	{
		((AbstractButton) find(c, k -> k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))).doClick();
	}
	
	void click(AbstractButton b)
	{
		// If the button opens a modal dialog, doClick and hence this call block until the dialog
		// closes.
		onEdt(() -> b.doClick());
	}
	
	/** Clicks the menu item with this label, or this tooltip for the cursor items. */
	void menu(String name)
	{
		JMenuBar bar = find(okno.getContentPane(), JMenuBar.class);
		for (int i = 0; i < bar.getMenuCount(); i++)
		{
			for (int j = 0; j < bar.getMenu(i).getItemCount(); j++)
			{
				// null for a separator
				JMenuItem item = bar.getMenu(i).getItem(j);
				// Every matching item across all menus is clicked, not just the first.
				if (item != null && (name.equals(item.getText()) || name.equals(item.getToolTipText())))
				{
					click(item);
				}
			}
		}
	}
	
	/** Answers the next modal dialog that shows, on the event thread. */
	static void answer(Consumer<Dialog> how)
	{
		// Polls 200 times, 50 ms apart, so it gives up after about ten seconds and leaves the
		// dialog open.
		new Thread(() -> {
			for (int i = 0; i < 200; i++)
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof Dialog && w.isShowing())
					{
						// invokeLater queues the answer, and a modal dialog keeps the event queue
						// running, so it runs while the dialog is up; the first showing dialog
						// found is taken.
						SwingUtilities.invokeLater(() -> how.accept((Dialog) w));
						return;
					}
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}).start();
	}
	
	static void choose(File file)
	{
		answer(d -> {
			JFileChooser fc = find(d, JFileChooser.class);
			fc.setSelectedFile(file);
			// Closes the chooser as if its approve button were pressed with this file.
			fc.approveSelection();
		});
	}
	
	void size(int value)
	{
		onEdt(() -> find(okno.getContentPane(), JSlider.class).setValue(value));
	}
	
	void mouse(int id, int x, int y)
	{
		boolean moving = id == MouseEvent.MOUSE_DRAGGED || id == MouseEvent.MOUSE_MOVED;
		int down = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
		// Drags carry BUTTON1_DOWN_MASK, moves report NOBUTTON, press and release report BUTTON1,
		// with click count 1.
		onEdt(() -> okno.paintArea.dispatchEvent(new MouseEvent(okno.paintArea, id, 0, down, x, y, 1, false, moving ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1)));
	}
	
	void drag(int x1, int y1, int x2, int y2)
	{
		mouse(MouseEvent.MOUSE_PRESSED, x1, y1);
		// There is one drag event straight to the end point; equal start and end points make the
		// whole gesture a single click at that point.
		mouse(MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(MouseEvent.MOUSE_RELEASED, x2, y2);
	}
	
	/** The canvas as it paints itself, e.g. after a resize. */
	BufferedImage canvas()
	{
		BufferedImage b = new BufferedImage(okno.jp.getWidth(), okno.jp.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> {
			Graphics g = b.createGraphics();
			// Painting into an offscreen TYPE_INT_RGB image gives opaque pixels that getRGB can
			// compare, without reading the screen.
			okno.jp.paint(g);
			g.dispose();
		});
		return b;
	}
	
	/** Whether the colour is within a pixel of (x, y). */
	static boolean near(BufferedImage b, Color c, int x, int y)
	{
		// Checks the 3 by 3 block around the point; at an image edge getRGB throws instead of
		// returning false.
		for (int i = x - 1; i <= x + 1; i++)
		{
			for (int j = y - 1; j <= y + 1; j++)
			{
				if (b.getRGB(i, j) == c.getRGB())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	static File picture(Color c) throws Exception
	{
		BufferedImage b = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics g = b.createGraphics();
		g.setColor(c);
		g.fillRect(0, 0, 10, 10);
		g.dispose();
		File file = File.createTempFile("picture", ".png");
		file.deleteOnExit();
		// ImageIO.write returns false when no writer handles the format, which would fail the test
		// here.
		assertTrue(ImageIO.write(b, "png", file));
		return file;
	}
}
