/* Stand-in for the app's RongCloud message-centre module (io.rong.mcenter.messages): the official
   welcome notice, a text message body; not the original module. */
package io.rong.mcenter.messages;

import io.rong.message.TextMessage;

public class MCOfficialWelcomeTxt extends TextMessage {
    public MCOfficialWelcomeTxt() {
    }
}
