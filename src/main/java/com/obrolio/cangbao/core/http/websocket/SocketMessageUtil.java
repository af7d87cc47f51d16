/*
 * Builds and parses binary socket frames made of a 4-byte big-endian length, a 2-byte big-endian
 * api code and then the body. createSendMessage assembles a frame with to4Data, to2Data and
 * byteConcat, while parseByteHead reads the first six header bytes back with byteToInt and returns
 * only the api code.
 */
package com.obrolio.cangbao.core.http.websocket;

public class SocketMessageUtil {

    /**
     * 生成发送消息格式
     *
     * @param body    传输的参数
     */
    public static byte[] createSendMessage(int apiCode, byte[] body) {
        // The length field is body.length plus the number of hex digits in apiCode; for example,
        // apiCode 1001 is "3e9", which has 3 digits, so a 10-byte body gives a length of 13.
        return byteConcat(to4Data(body.length + Integer.toHexString(apiCode).length()), getApiCodeByteContent(apiCode), body);
    }

    /**
     * 转换api码
     */
    public static byte[] getApiCodeByteContent(int apiCode) {
        // Only the low 16 bits survive the cast, so 70000 (0x11170) is sent as 0x1170, which is
        // 4464.
        return to2Data((short) apiCode);
    }

    /**
     * byte 数组转换为整数
     *
     * @param message 数据
     * @param length  长度
     */
    public static int byteToInt(byte[] message, int length) throws Exception {

        if (length != 4 && length != 2) {
            throw new Exception("只能解析长度为2或者4的byte数组");
        }
        int result = 0;
        switch (length) {
            case 4:
                // Masking each byte with 0xff stops sign extension, so the bytes {0, 0, 0x01,
                // 0xff} give 511 instead of a negative value.
                result = ((message[0] & 0xff) << 24) | ((message[1] & 0xff) << 16) |
                        ((message[2] & 0xff) << 8) | (message[3] & 0xff);
                break;
            case 2:
                result = ((message[0] & 0xff) << 8) | (message[1] & 0xff);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 解析 字节头
     *
     * @param header 头
     */
    public static int parseByteHead(byte[] header) {
        // The header needs at least six bytes, or an ArrayIndexOutOfBoundsException is thrown; if
        // parsing throws, the method returns 0.
        int apiCode = 0;
        byte[] userLengthByte = new byte[4];
        userLengthByte[0] = header[0];
        userLengthByte[1] = header[1];
        userLengthByte[2] = header[2];
        userLengthByte[3] = header[3];

        byte[] apiCodebytes = new byte[2];
        apiCodebytes[0] = header[4];
        apiCodebytes[1] = header[5];
        try {
            byteToInt(userLengthByte, userLengthByte.length);
            apiCode = byteToInt(apiCodebytes, apiCodebytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiCode;

    }

    /**
     * byte 合并连接
     */
    public static byte[] byteConcat(byte[] bytes1, byte[] bytes2, byte[] bytes3) {
        byte[] bytes = new byte[bytes1.length + bytes2.length + bytes3.length];
        int start = 0;
        System.arraycopy(bytes1, 0, bytes, start, bytes1.length);
        start += bytes1.length;
        System.arraycopy(bytes2, 0, bytes, start, bytes2.length);
        start += bytes2.length;
        System.arraycopy(bytes3, 0, bytes, start, bytes3.length);
        return bytes;
    }

    /**
     * 将一个short转成2字节数组（高位在前）
     */
    public static byte[] to2Data(short bt_value) {
        byte[] bt_data = new byte[2];

        // Writes the high byte first, so 0x1234 becomes {0x12, 0x34}.
        bt_data[0] = (byte) ((bt_value >> 8) & 0xff);
        bt_data[1] = (byte) (bt_value & 0xff);

        return bt_data;
    }

    /**
     * 将一个int转成4字节数组（高位在前）
     */
    public static byte[] to4Data(int bt_value) {
        byte[] bt_data = new byte[4];

        bt_data[0] = (byte) ((bt_value >> 24) & 0xff);
        bt_data[1] = (byte) ((bt_value >> 16) & 0xff);
        bt_data[2] = (byte) ((bt_value >> 8) & 0xff);
        bt_data[3] = (byte) (bt_value & 0xff);

        return bt_data;
    }
}
