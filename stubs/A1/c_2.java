// Stand-in for App Check.
package A1;

import q0.h;

public record c_2(h refresher, int kind) implements Runnable {
    public void run() {
        refresher.b();
    }
}
