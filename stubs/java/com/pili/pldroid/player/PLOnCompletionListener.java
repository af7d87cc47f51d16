/* Stand-in for PLDroidPlayer's PLOnCompletionListener (com.pili.pldroid.player), not the original library. */
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
