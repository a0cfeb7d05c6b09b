/*
 * Holds one record's title and HTML description and orders records by title.
 */
package Bean;

public class CL_BeanIA implements Comparable<Object> {

	private String m_sTitle = "NO_TITLE";
	private String m_sDescription = "NO_DESCRIPTION";

	public String getTitle() {
		return m_sTitle;
	}

	public String getDescription() {
		return m_sDescription;
	}

	public void setTitle(String _value) {
		this.m_sTitle = _value;
	}

	public void setDescription(String _value) {
		this.m_sDescription = _value;
	}

	// Orders beans by title
	public int compareTo(Object objectA) {
		String s1 = this.getTitle();
		String s2 = ((CL_BeanIA) objectA).getTitle();
		// The comparison is a case-sensitive UTF-16 comparison, so "Zeta" sorts before "alpha".
		return s1.compareTo(s2);
	}

}
