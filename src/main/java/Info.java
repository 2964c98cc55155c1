/*
 * Builds and shows a fixed About window as soon as it is constructed: an icon label and an HTML
 * text label sit side by side in the centre, with an OK button below that hides the window.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Info extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;
	

	
	public Info() {
		this.setSize(new Dimension(300,200));
		this.setTitle("About");
		Toolkit too=Toolkit.getDefaultToolkit();
		Dimension dim=too.getScreenSize();
		// Centres using the 300×200 size set above, not the size pack() gives later; on a
		// 1920×1080 screen the corner lands at (810, 440).
		this.setLocation((dim.width/2)-(this.getWidth()/2),(dim.height/2)-(this.getHeight()/2));
		this.setLayout(new BorderLayout());
		
		// A relative resource name resolves against this class's package on the classpath.
		URL url = getClass().getResource("images/info.png");
		
		JLabel ikona = new JLabel(new ImageIcon(url));
		ikona.setPreferredSize (new Dimension (100, 270));
		ikona.setVerticalAlignment(SwingConstants.CENTER);
		
		JPanel jp = new JPanel();
		jp.setLayout(new FlowLayout());
		

		JLabel jl = new JLabel();
		jl.setPreferredSize(new Dimension (200 , 270));	
	    String infos = "<html><center><font size=8><b>Yet Another<br>PAINT</b></font><br>Version: 0.0.2 <br>by QuillFox<br><br>Icons from <br><a href=\"http://www.iconarchive.com\">IconArchive.com</a></center></html>";
	    
	    jl.setText(infos);			
		jl.setVerticalAlignment(SwingConstants.TOP);

		JButton ok = new JButton("OK");
		ok.setPreferredSize(new Dimension(80,30));
		ok.addActionListener(this);
		
		// A JLabel serves as the container here: given a FlowLayout, it holds the icon and text
		// labels.
		JLabel laj = new JLabel();
		laj.setPreferredSize (new Dimension (320, 230));
		laj.setLayout(new FlowLayout());
		laj.add(ikona);
		laj.add(jl);
		
		jp.add(ok);
		this.add(laj,BorderLayout.CENTER);
		this.add(jp,BorderLayout.SOUTH);
		
		pack();
		// Closing this window disposes of it; OK only hides it.
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setVisible(true);   //ustawia widocznosc
	}

	/**
	 * Only the OK button registers this listener in this code, so the cast holds and the text
	 * check always matches.
	 */
	public void actionPerformed(ActionEvent e) {
		JButton source = (JButton) e.getSource();
		
		if (source.getText().equals ("OK"))
		{
			this.setVisible(false);			
		
		
		}
	
		
	}
	
	
	
	

}
