// Stand-in for the channels client.
package m1;

import j1.b_2;

public record a_2(b_2 e) {
}
