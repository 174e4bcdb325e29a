/*
 * Checks ParseFileDownloader. Without a DailyPuzzle row, downloadFile calls no listener. After a
 * ParseFile is saved and linked from a DailyPuzzle row under PuzzleFile, a new download calls the
 * listener, here the add method of a list.
 */
package in.lib.raj.Parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.parse.ParseFile;
import com.parse.ParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ParseFileDownloaderTest {

    @Test
    public void downloadFindsTheDailyPuzzleAndCallsTheListener() throws Exception {
        GameHost host = GameHost.launch();
        final List<String> completed = new ArrayList<String>();
        // No DailyPuzzle row yet: nothing to read, and the listener is not called.
        new ParseFileDownloader().downloadFile(completed::add);
        // One second is allowed for a reply before the list must still be empty.
        host.run(1);
        assertTrue(completed.isEmpty());

        ParseFile file = new ParseFile("puzzle.txt", "1,2,3".getBytes(StandardCharsets.UTF_8));
        file.save();
        ParseObject puzzle = new ParseObject("DailyPuzzle");
        puzzle.put("PuzzleFile", file);
        puzzle.save();

        new ParseFileDownloader().downloadFile(completed::add);
        assertTrue(host.runUntil(() -> !completed.isEmpty(), 5));
        assertEquals("", completed.get(0));
    }
}
