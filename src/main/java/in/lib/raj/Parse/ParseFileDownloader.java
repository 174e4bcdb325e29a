/*
 * Looks up the daily-puzzle class on Parse and reads the file column of the first row returned.
 * The work is posted to the activity's UI thread, and the query itself runs in the background. The
 * listener is told that the download is complete as soon as the file reference is known. Only
 * after that does it start fetching the file's bytes in the background.
 */
package in.lib.raj.Parse;

import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ProgressCallback;

import in.lib.raj.utils.LibStrings;
import in.lib.raj.utils.LibUtils;

import java.util.List;

public class ParseFileDownloader
{
	public void downloadFile(final DownloadListner downloadCallback)
	{
		LibUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				
				// The query has no filter, so every row of the class can come back; only the first
				// row is used.
				ParseQuery<ParseObject> query = ParseQuery.getQuery(LibStrings.ParseClass_DailyPuzzle);
				query.findInBackground(new FindCallback<ParseObject>() {
					

					@Override
					public void done(List<ParseObject> puzzleRows, ParseException ex) {
						System.err.println("FOUND"+puzzleRows);
						// A failed query or an empty class has no file to read: the listener is not
						// called.
						if (ex != null || puzzleRows.isEmpty())
							return;
						// The column value is cast to ParseFile, so a value of any other type
						// would throw ClassCastException here.
						ParseFile puzzleFile = (ParseFile) puzzleRows.get(0).get(LibStrings.ParseColumn_PuzzleFile);
						System.out.println("ParseFileDownloader.downloadFile(...).new FindCallback() {...}.done()" + puzzleFile.getName());
						// This fires before getDataInBackground below has delivered any bytes, and
						// it passes an empty string rather than the file contents.
						downloadCallback.onDownloadComplete("");
						
						puzzleFile.getDataInBackground(new GetDataCallback() 
						{
							  public void done(byte[] data, ParseException e) 
							  {
							      if (e == null)
							          new String(data);
							  }
							}, new ProgressCallback() {
							  public void done(Integer percentDone) {
							  }
							});
					}
				});
			
			}
		});
		
	}
		
}
