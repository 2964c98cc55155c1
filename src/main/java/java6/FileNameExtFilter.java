package java6;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Accepts folders and files with one of the given extensions, in any case; the matching is done by
 * the JDK's FileNameExtensionFilter.
 */
public class FileNameExtFilter extends FileFilter
{
	FileNameExtensionFilter filter;
	
	public FileNameExtFilter(String description, String... extensions) {
		super();
		this.filter = new FileNameExtensionFilter(description, extensions);
	}
	public boolean accept(File f)
	{
		return filter.accept(f);
	}
	public String getDescription()
	{
		return filter.getDescription();
	}
}
