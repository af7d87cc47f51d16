package com.obrolio.cangbao;

/**
 * Permission name strings declared for this package; other code refers to them by these constants
 * so the names stay in one place.
 */
public final class Manifest {
    public static final class permission {
        public static final String MESSAGE = "com.obrolio.cangbao.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.obrolio.cangbao.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.obrolio.cangbao.permission.PROCESS_PUSH_MSG";
        public static final String cangbao = "getui.permission.GetuiService.com.obrolio.cangbao";
    }
}
