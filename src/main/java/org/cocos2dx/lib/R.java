package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int done = 2131623985;

        public static final int go = 2131623988;

        public static final int next = 2131624038;

        public static final int search = 2131624044;

        public static final int send = 2131624046;
    }
}
