/*
 * Checks how the File and Options menu items act on the canvas. New must clear the drawing, and
 * Open must stretch a chosen picture over the canvas. Background must recolour the canvas, Save
 * must write a JPEG, and Save must report a path it cannot write. Dialog answers are armed with
 * answer() or choose() before the menu click that opens them, and pixels are read from canvas() or
 * the saved file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.Test;

public class PanelTest extends PaintTestBase
{
	@Test
	public void newClearsTheDrawing()
	{
		size(20);
		drag(50, 50, 150, 50);
		menu("New");
		BufferedImage b = canvas();
		for (int x = 0; x < b.getWidth(); x++)
		{
			for (int y = 0; y < b.getHeight(); y++)
			{
				// Every pixel must be background white, so the width 20 line drawn before New is
				// gone.
				assertEquals(Color.WHITE.getRGB(), b.getRGB(x, y));
			}
		}
		// a line drawn after New takes its own width, not the old drawing's
		size(1);
		drag(50, 50, 150, 50);
		b = canvas();
		// With width 1, row 50 is ink and row 55 white; the old width 20 would have covered row
		// 55.
		assertEquals(Color.BLACK.getRGB(), b.getRGB(100, 50));
		assertEquals(Color.WHITE.getRGB(), b.getRGB(100, 55));
	}
	
	@Test
	public void openStretchesPictureOverCanvas() throws Exception
	{
		choose(picture(Color.BLUE));
		menu("Open");
		BufferedImage b = canvas();
		assertEquals(Color.BLUE.getRGB(), b.getRGB(0, 0));
		// A 10 by 10 picture can reach both far corners only if it is drawn stretched.
		assertEquals(Color.BLUE.getRGB(), b.getRGB(b.getWidth() - 1, b.getHeight() - 1));
	}
	
	@Test
	public void backgroundRecoloursCanvas()
	{
		answer(d -> {
			find(d, JColorChooser.class).setColor(Color.GREEN);
			click(d, "OK");
		});
		menu("Background");
		BufferedImage b = canvas();
		assertEquals(Color.GREEN.getRGB(), b.getRGB(0, 0));
		assertEquals(Color.GREEN.getRGB(), b.getRGB(b.getWidth() - 1, b.getHeight() - 1));
	}
	
	@Test
	public void saveWritesTheDrawingAsJpeg() throws Exception
	{
		size(20);
		drag(50, 100, 300, 100);
		File dir = Files.createTempDirectory("save").toFile();
		// The name carries no extension; the test expects ".jpg" to be added.
		choose(new File(dir, "pic"));
		menu("Save");
		File file = new File(dir, "pic.jpg");
		assertTrue(file.exists());
		BufferedImage b = ImageIO.read(file);
		// JPEG is lossy, so red thresholds replace exact colours: (175, 100) lies midway along the
		// width 20 line from x 50 to 300, and (175, 200) lies on background.
		assertTrue(new Color(b.getRGB(175, 100)).getRed() < 60);
		assertTrue(new Color(b.getRGB(175, 200)).getRed() > 200);
		file.delete();
		dir.delete();
	}
	
	@Test
	public void saveTellsWhenTheFileCannotBeWritten() throws Exception
	{
		File notADirectory = File.createTempFile("save", ".jpg");
		notADirectory.deleteOnExit();
		String[] told = new String[1];
		answer(d -> {
			JFileChooser fc = find(d, JFileChooser.class);
			// A regular file used as the parent directory makes the write fail; the nested answer,
			// armed after approval, catches the message dialog that follows, and the array lets
			// the lambda hand back its text.
			fc.setSelectedFile(new File(notADirectory, "pic"));
			fc.approveSelection();
			answer(e -> {
				told[0] = String.valueOf(find(e, JOptionPane.class).getMessage());
				click(e, "OK");
			});
		});
		menu("Save");
		assertTrue(told[0], told[0] != null && told[0].contains(notADirectory.getName()));
	}
}
