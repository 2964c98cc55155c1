/*
 * Builds and shows the paint program's main window: a scrollable drawing panel in the centre, a
 * tool bar on the left, a status bar below and a File, Options, Cursor and Help menu bar on top.
 * The frame also holds the shared drawing state: parallel lists of tool tags, points, texts,
 * colours, images and widths, plus the current colour, width and cursor. The listeners built here
 * reach that state through a reference to this frame. All tool buttons report to one
 * ToolBoxListener, all menu items to one MenuListener, and the scroll pane to MListener and
 * MMListener.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Okno extends JFrame
{
	private static final long serialVersionUID = 1L;
	/**
	 * Drawing colour, starting black; also the colour of the chooser buttons' left border when
	 * they are built.
	 */
	Color currentColor = Color.BLACK;
	/**
	 * Canvas background, starting white; MenuListener overwrites it when a new background is
	 * picked.
	 */
	Color backColor = Color.WHITE;
	/**
	 * Null until a Cursor menu item is picked; hoverListener passes it to setCursor on mouse exit,
	 * where null means inheriting the parent's cursor.
	 */
	Cursor currentCursor;
	
	 
	/**
	 * Stroke width, kept equal to the slider value by sizeListener; starts at 1 to match the
	 * slider, range 0 to 20.
	 */
	int fatInt = 1;
	/**
	 * Starts at 1 and is not changed within this class.
	 */
	int tool = 1;
	String textString;
 
	/**
	 * Package-private coordinate fields that listeners holding this frame can read and write; not
	 * touched inside this class.
	 */
	int x1;
	int y1;
	int x2;
	int y2;
	int prevx;
	int prevy;
	
	/**
	 * Together these lists describe the drawn items; MenuListener's New clears all seven, while
	 * its Open appends only to images, start and currentTool.
	 */
	Vector<String> currentTool = new Vector<String>();
	Vector<Point> start = new Vector<Point>();
    Vector<Point> finish = new Vector<Point>();
    Vector<String> texts = new Vector<String>();
    Vector<Color> figureColor = new Vector<Color>();
    Vector<Image> images = new Vector<Image>();
    Vector<Integer> fat = new Vector<Integer>();
	Image img;
	final JLabel position = new JLabel();
	/**
	 * Field initializers run before the constructor body, so jp and the scroll pane wrapping it
	 * already exist when the constructor configures them; jp is given this frame.
	 */
	final Panel jp = new Panel(this);
	/**
	 * The scroll pane, not jp, gets the mouse listeners and background colour below, and
	 * MenuListener repaints and saves it.
	 */
	final JScrollPane paintArea = new JScrollPane(jp);
	final JButton colorChooser;
	final JButton imageChooser;
	final JLabel infos = new JLabel();
	final JButton brush;
	final JButton airbrush;
	final JButton line;
	final JButton eyedropper;
	final JButton ellipse;
	final JButton ellipse_fill;
	final JButton rectangle;
	final JButton rectangle_fill;
	final JButton eraser;
	final JButton text;
	
	public Okno()
	{
		// Centring below uses this 800x600 size: on a 1920x1080 screen the top-left lands at
		// 960-400, 540-300, that is 560, 240.
		this.setSize(new Dimension(800,600));
		this.setTitle("Yet Another Paint by Sample Author");
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension dim = toolkit.getScreenSize();
		this.setLocation(dim.width/2-this.getWidth()/2, dim.height/2-this.getHeight()/2);
		this.setLayout(new BorderLayout());
		// Copies the slider value into fatInt on every change, so fatInt always holds the current
		// width.
		ChangeListener sizeListener = new ChangeListener()
	    {
	        public void stateChanged(ChangeEvent e)
	        {
	        	JSlider slide = (JSlider)e.getSource();
	            fatInt = slide.getValue();
	        }
	    };
		
	    // Shared by all tool and chooser buttons: the hand cursor shows while over one, and on
	    // leaving, the frame gets back currentCursor, the one picked from the Cursor menu.
	    MouseListener hoverListener = new MouseAdapter()
	    {
	        public void mouseEntered(MouseEvent evt)
	        {
	        	 setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	        }
	        public void mouseExited(MouseEvent evt)
	        {
	        	setCursor(currentCursor);
	        }
	    };
	
		// One instance of each listener serves every control registered below, so each must tell
		// its sources apart itself; MenuListener does so by item text or tooltip.
		ActionListener toolBoxListener = new ToolBoxListener(this);
		ActionListener menuListener = new MenuListener(this);
		
		position.setHorizontalAlignment(SwingConstants.RIGHT);
		// getWidth() is still 800 here, giving the info label 700 pixels beside the 100-pixel
		// position label.
		infos.setPreferredSize(new Dimension(this.getWidth()-100,20));
		position.setPreferredSize(new Dimension(100,20));
		infos.setHorizontalAlignment(SwingConstants.CENTER);
		JSplitPane statusBar = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,false, infos, position);
		// With its default policy the scroll pane shows scroll bars when its viewport is smaller
		// than this 700x400 panel.
		jp.setPreferredSize(new Dimension(700,400));
		paintArea.setBackground(backColor);
		// The listeners go on the scroll pane, so event coordinates are relative to it.
		paintArea.addMouseListener(new MListener(this));
		paintArea.addMouseMotionListener(new MMListener(this));
		JToolBar toolBar = new JToolBar();
		toolBar.setLayout(new BoxLayout(toolBar, BoxLayout.Y_AXIS));
		toolBar.setPreferredSize(new Dimension (80,360));
		JPanel buttons = new JPanel();
		// Five rows by two columns fit the ten tool buttons created below.
		buttons.setLayout(new GridLayout(5,2));
		buttons.setPreferredSize(new Dimension (76,165));
		JPanel color = new JPanel();
		color.setPreferredSize(new Dimension (76,120));
		color.setLayout(new GridLayout(2,1));
		// Every image named here must be on the classpath under images/ or cursors/, resolved
		// relative to this class's package.
		URL url = this.getClass().getResource("images/colors.png");
		colorChooser = new JButton(new ImageIcon(url));
		colorChooser.setSize(color.getSize());
		colorChooser.setToolTipText("Change Color");
		// A 5-pixel matte border on the left side only, drawn in currentColor, which is black at
		// this point.
		colorChooser.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 0, currentColor));
		url = this.getClass().getResource("images/image.png");
		imageChooser = new JButton(new ImageIcon(url));
		imageChooser.setSize(70, 20);
		imageChooser.setToolTipText("Insert Image");
		imageChooser.setBorder(BorderFactory.createMatteBorder(0, 5, 0, 0, currentColor));
		
		color.add(colorChooser);
		color.add(imageChooser);
		JPanel empty = new JPanel();
		empty.setPreferredSize(new Dimension (76,100));
		// Vertical, 0 to 20, starting at 1; with major spacing 10 the labels appear at 0, 10 and
		// 20.
		JSlider sizeSlider = new JSlider(JSlider.VERTICAL,0,20,1);
		sizeSlider.setMajorTickSpacing(10);
		sizeSlider.setMinorTickSpacing(1);
		sizeSlider.setPaintTicks(true);
		sizeSlider.setPaintLabels(true);
		sizeSlider.setPreferredSize( new Dimension(76,150));
		sizeSlider.addChangeListener(sizeListener);  
		// Lets the loop below give all ten buttons the same size, listeners and placement.
		JButton[] tools = new JButton[10];
		url = this.getClass().getResource("images/brush.png");
		brush = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/airbrush.png");
		airbrush = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/line.png");
		line = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/eyedropper.png");
		eyedropper = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/ellipse.png");
		ellipse = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/ellipse_fill.png");
		ellipse_fill = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/rectangle.png");
		rectangle = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/rectangle_fill.png");
		rectangle_fill = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/eraser.png");
		eraser = new JButton(new ImageIcon(url));
		url = this.getClass().getResource("images/text.png");
		text = new JButton(new ImageIcon(url));

		// Index order decides grid position: i=0 Brush and i=1 Airbrush fill the first row, i=8
		// Eraser and i=9 Text the last.
		for (int i=0;i<10;i++)
		{
			if (i==0)
			{
				tools[i] = brush;
				tools[i].setToolTipText("Brush");
			}
			else if(i==1) 
			{
				tools[i] = airbrush;
				tools[i].setToolTipText("Airbrush");
			}
			else if(i==2) 
			{
				tools[i] = line;
				tools[i].setToolTipText("Line");
			}
			else if(i==3) 
			{
				tools[i] = eyedropper;
				tools[i].setToolTipText("Eye Dropper");
			}
			else if(i==4) 
			{
				tools[i] = ellipse;
				tools[i].setToolTipText("Ellipse");
			}
			else if(i==5) 
			{
				tools[i] = ellipse_fill;
				tools[i].setToolTipText("Filled Ellipse");
			}
			else if(i==6) 
			{
				tools[i] = rectangle;
				tools[i].setToolTipText("Rectangle");
			}
			else if(i==7) 
			{
				tools[i] = rectangle_fill;
				tools[i].setToolTipText("Filled Rectangle");
			}
			else if(i==8) 
			{
				tools[i] = eraser;
				tools[i].setToolTipText("Eraser");
			}
			else if(i==9) 
			{
				tools[i] = text;
				tools[i].setToolTipText("Text");
			}
			tools[i].setPreferredSize(new Dimension(38,33));
			buttons.add(tools[i]);
			// The tooltip set above is the only text on these icon buttons.
			tools[i].addActionListener(toolBoxListener);
			tools[i].addMouseListener(hoverListener);
		}
		toolBar.add(buttons);
		toolBar.addSeparator();
		toolBar.add(color);
		toolBar.add(sizeSlider);
		// The two chooser buttons share the tool listener and hover handler with the tool buttons.
		colorChooser.addActionListener(toolBoxListener);
		imageChooser.addActionListener(toolBoxListener);
		imageChooser.addMouseListener(hoverListener);
		colorChooser.addMouseListener(hoverListener);	
	    
		 // These icons only decorate the Cursor menu items; MenuListener loads the same files
		 // again to build the actual cursors.
		 url = this.getClass().getResource("cursors/smile.gif");
		 ImageIcon smileIcon = new ImageIcon(url);
		 url = this.getClass().getResource("cursors/christmas.gif");
		 ImageIcon christmasIcon = new ImageIcon(url);
		 url = this.getClass().getResource("cursors/valentine.gif");
		 ImageIcon valentineIcon = new ImageIcon(url);
		 url = this.getClass().getResource("cursors/misc.gif");
		 ImageIcon miscIcon = new ImageIcon(url);
		 url = this.getClass().getResource("cursors/butterfly.gif");
		 ImageIcon butterflyIcon = new ImageIcon(url);
		 url = this.getClass().getResource("cursors/arrow.gif");
		 ImageIcon arrowIcon = new ImageIcon(url);
		 
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu("File");
		menu.setMnemonic(KeyEvent.VK_F);
		menuBar.add(menu);
			url = this.getClass().getResource("images/new.png");
			// The labels New, Open, Save, Exit, Background and About are what MenuListener
			// compares against, so renaming one here needs the same change there.
			JMenuItem menuItem = new JMenuItem("New", new ImageIcon(url));
			menuItem.setMnemonic(KeyEvent.VK_N);
			menuItem.addActionListener(menuListener);
			menu.add(menuItem);
			url = this.getClass().getResource("images/open.png");
			menuItem = new JMenuItem("Open", new ImageIcon(url));
			menuItem.setMnemonic(KeyEvent.VK_P);
			menuItem.addActionListener(menuListener);
			menu.add(menuItem);
			url = this.getClass().getResource("images/save.png");
			menuItem = new JMenuItem("Save", new ImageIcon(url));
			menuItem.setMnemonic(KeyEvent.VK_S);
			menuItem.addActionListener(menuListener);
			menu.add(menuItem);
			menu.addSeparator();
			url = this.getClass().getResource("images/exit.png");
			menuItem = new JMenuItem("Exit", new ImageIcon(url));
			menuItem.setMnemonic(KeyEvent.VK_X);
			menuItem.addActionListener(menuListener);
			menu.add(menuItem);		
		menu = new JMenu("Options");
		menu.setMnemonic(KeyEvent.VK_O);
		menuBar.add(menu);
			url = this.getClass().getResource("images/background.png");
			menuItem = new JMenuItem("Background", new ImageIcon(url));
			menuItem.setMnemonic(KeyEvent.VK_B);
			menuItem.addActionListener(menuListener);
			menu.add(menuItem);
		menu = new JMenu("Cursor");
		menu.setMnemonic(KeyEvent.VK_C);
		menuBar.add(menu);
			// The group keeps at most one cursor item selected; none is selected at start.
			ButtonGroup bg = new ButtonGroup();
		    JRadioButtonMenuItem smileItem = new JRadioButtonMenuItem(smileIcon);
		    // Icon-only items are told apart by tooltip, which must equal the file name
		    // MenuListener tests for.
		    smileItem.setToolTipText("smile.gif");
		    smileItem.addActionListener(menuListener);
			menu.add(smileItem);
			bg.add(smileItem);
			
			JRadioButtonMenuItem christmasItem = new JRadioButtonMenuItem(christmasIcon);
			christmasItem.setToolTipText("christmas.gif");
			christmasItem.addActionListener(menuListener);
			menu.add(christmasItem);
			bg.add(christmasItem);
			
			JRadioButtonMenuItem valentineItem = new JRadioButtonMenuItem(valentineIcon);
			valentineItem.setToolTipText("valentine.gif");
			valentineItem.addActionListener(menuListener);
			menu.add(valentineItem);
			bg.add(valentineItem);
			
			JRadioButtonMenuItem miscItem = new JRadioButtonMenuItem(miscIcon);
			miscItem.setToolTipText("misc.gif");
			miscItem.addActionListener(menuListener);
			menu.add(miscItem);
			bg.add(miscItem);
			
			JRadioButtonMenuItem butterflyItem = new JRadioButtonMenuItem(butterflyIcon);
			butterflyItem.setToolTipText("butterfly.gif");
			butterflyItem.addActionListener(menuListener);
			menu.add(butterflyItem);
			bg.add(butterflyItem);
			
			JRadioButtonMenuItem arrowItem = new JRadioButtonMenuItem(arrowIcon);
			arrowItem.setToolTipText("arrow.gif");
			arrowItem.addActionListener(menuListener);
			menu.add(arrowItem);
			bg.add(arrowItem);
			
		menu = new JMenu("Help");
		menu.setMnemonic(KeyEvent.VK_H);
		menuBar.add(menu);
			url = this.getClass().getResource("images/info.png");
			menuItem = new JMenuItem("About", new ImageIcon(url));
			menuItem.setMnemonic(KeyEvent.VK_B);
			menuItem.addActionListener(menuListener);
			menu.add(menuItem);
		this.add(menuBar);	
		this.add(paintArea, BorderLayout.CENTER);
		this.add(statusBar, BorderLayout.SOUTH);
		// Adding a component that already has this parent removes it first, so the menu bar ends
		// up in NORTH rather than where the earlier add put it.
		this.add(menuBar, BorderLayout.NORTH);
		this.add(toolBar, BorderLayout.WEST);
		// pack() resizes the frame from the preferred sizes set above, replacing the initial
		// 800x600 without moving the frame.
		this.pack();
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The constructor shows the frame itself, so creating an Okno starts the whole interface.
		this.setVisible(true);
		
	}
	
}
