package com.obrolio.cangbao.core.http.websocket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The live room's websocket frame: 4-byte length, 2-byte api code, then the body. */
public class SocketMessageUtilTest {

    @Test
    public void frameCarriesLengthApiCodeAndBody() throws Exception {
        byte[] body = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        byte[] frame = SocketMessageUtil.createSendMessage(0x1F4, body);

        assertEquals(16, frame.length);
        // the length field counts the body plus the hex digits of the api code ("1f4": 3)
        assertEquals(13, SocketMessageUtil.byteToInt(frame, 4));
        assertEquals(0x1F4, SocketMessageUtil.parseByteHead(frame));
        byte[] tail = new byte[body.length];
        System.arraycopy(frame, 6, tail, 0, body.length);
        assertArrayEquals(body, tail);
    }

    @Test
    public void bytesAreReadUnsignedAndOnlyTwoOrFourLong() throws Exception {
        assertEquals(384, SocketMessageUtil.byteToInt(new byte[]{0, 0, 1, (byte) 0x80}, 4));
        assertEquals(0xFFFF, SocketMessageUtil.byteToInt(new byte[]{(byte) 0xFF, (byte) 0xFF}, 2));
        try {
            SocketMessageUtil.byteToInt(new byte[]{1, 2, 3}, 3);
            fail("a 3-byte number is refused");
        } catch (Exception expected) {
        }
    }
}
