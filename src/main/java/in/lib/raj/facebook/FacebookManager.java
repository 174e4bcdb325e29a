/*
 * Lazily creates and returns one shared instance whose Facebook setup and login methods have empty
 * bodies and do nothing.
 */
package in.lib.raj.facebook;

public class FacebookManager {
	
	private static FacebookManager facebookManager;
	
	public static FacebookManager getInstance()
	{
		if (facebookManager==null)
		{
			facebookManager= new FacebookManager();
		}
		return facebookManager;
	}
	private FacebookManager() {
		
	}

	public void initiateFB()
	{
		
	}
	public void initiateLogin()
	{
		
	}
}
