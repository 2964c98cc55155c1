/**
 * Starts the program by constructing the main window, which makes itself visible.
 */
public class PaintStart
{
	
	public static void main(String[] args)
	{
		new Okno();
	}
}
