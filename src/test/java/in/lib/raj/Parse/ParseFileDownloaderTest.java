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
        ParseFile file = new ParseFile("puzzle.txt", "1,2,3".getBytes(StandardCharsets.UTF_8));
        file.save();
        ParseObject puzzle = new ParseObject("DailyPuzzle");
        puzzle.put("PuzzleFile", file);
        puzzle.save();

        final List<String> completed = new ArrayList<String>();
        new ParseFileDownloader().downloadFile(completed::add);
        assertTrue(host.runUntil(() -> !completed.isEmpty(), 5));
        assertEquals("", completed.get(0));
    }
}
