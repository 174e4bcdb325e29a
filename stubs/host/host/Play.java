// The start command (see README): launches the game on this host and plays the moves given in
// -Dmoves, printing after each what a player would see, then the rows the Parse stand-in holds.
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        GameHost host = GameHost.launch();
        System.out.println(host.state());
        host.untilGame();
        System.out.println(host.state());
        for (String move : System.getProperty("moves", "").trim().split("[\\s;]+")) {
            if (move.isEmpty()) continue;
            host.move(move);
            System.out.println("[host] > " + move);
            System.out.println(host.state());
        }
        host.run(0.5f);
        System.out.println("[host] Parse server rows:");
        for (String row : ParseServerStandIn.dump().split("\n")) System.out.println("[host]   " + row);
    }
}
