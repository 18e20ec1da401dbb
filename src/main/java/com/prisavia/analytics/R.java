package com.prisavia.analytics;

/**
 * R基础类
 */
public final class R {
    private R() {}

    /**
     * Drawable资源
     */
    public static final class drawable {
        private drawable() {}
        
        public static int debug_ball_bg = 0x7f070001;
        public static int debug_bubble_bg = 0x7f070002;
        public static int debug_window_bg = 0x7f070003;
        public static int status_indicator_bg = 0x7f0700d4;
    }

    /**
     * ID资源
     */
    public static final class id {
        private id() {}
        
        public static int btn_close = 0x7f09002d;
        public static int bubble_event_name = 0x7f09002e;
        public static int bubble_event_params = 0x7f09002f;
        public static int event_count = 0x7f09003a;
        public static int event_detail = 0x7f09003b;
        public static int event_header = 0x7f09003c;
        public static int event_list = 0x7f09003d;
        public static int event_name = 0x7f09003e;
        public static int event_params = 0x7f09003f;
        public static int event_time = 0x7f090040;
        public static int expand_indicator = 0x7f090073;
        public static int search_input = 0x7f09009b;
        public static int stat_failed = 0x7f09009e;
        public static int stat_pending = 0x7f09009f;
        public static int stat_success = 0x7f0900a0;
        public static int stat_total = 0x7f0900a1;
        public static int status_icon = 0x7f0900a3;
        public static int status_indicator = 0x7f0900a4;
        public static int title_bar = 0x7f0900ba;
        public static int upload_status = 0x7f0900bb;
    }

    /**
     * 布局资源
     */
    public static final class layout {
        private layout() {}
        
        public static int debug_event_bubble = 0x7f0b0001;
        public static int debug_event_item = 0x7f0b0002;
        public static int debug_floating_ball = 0x7f0b0003;
        public static int debug_floating_window = 0x7f0b0004;
    }
}
