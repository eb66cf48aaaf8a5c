package androidx.wear.compose.material3;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int wear_m3c_check_animation = 2130968647;
        public static int wear_m3c_error = 2130968648;
        public static int wear_m3c_failure_animation = 2130968649;
        public static int wear_m3c_open_on_phone_animation = 2130968650;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int wear_m3c_time_picker_hours_content_description = 2131296256;
        public static int wear_m3c_time_picker_minutes_content_description = 2131296257;
        public static int wear_m3c_time_picker_seconds_content_description = 2131296258;

        private plurals() {
        }
    }

    public static final class string {
        public static int wear_m3c_alert_dialog_content_description_confirm_button = 2131361912;
        public static int wear_m3c_alert_dialog_content_description_dismiss_button = 2131361913;
        public static int wear_m3c_date_picker_day = 2131361914;
        public static int wear_m3c_date_picker_heading = 2131361915;
        public static int wear_m3c_date_picker_month = 2131361916;
        public static int wear_m3c_date_picker_year = 2131361917;
        public static int wear_m3c_open_on_phone = 2131361918;
        public static int wear_m3c_open_on_phone_icon_content_description = 2131361919;
        public static int wear_m3c_picker_click_to_adjust_hint = 2131361920;
        public static int wear_m3c_picker_click_to_select_hint = 2131361921;
        public static int wear_m3c_picker_confirm_button_content_description = 2131361922;
        public static int wear_m3c_picker_next_button_content_description = 2131361923;
        public static int wear_m3c_slider_decrease_content_description = 2131361924;
        public static int wear_m3c_slider_increase_content_description = 2131361925;
        public static int wear_m3c_time_picker_heading = 2131361926;
        public static int wear_m3c_time_picker_hour = 2131361927;
        public static int wear_m3c_time_picker_minute = 2131361928;
        public static int wear_m3c_time_picker_period = 2131361929;
        public static int wear_m3c_time_picker_second = 2131361930;
        public static int wear_m3c_capital_off_state_description = 2131361954;
        public static int wear_m3c_capital_on_state_description = 2131361955;
        public static int wear_m3c_checked_state_description = 2131361956;
        public static int wear_m3c_date_picker_content_description = 2131361957;
        public static int wear_m3c_not_checked_state_description = 2131361958;

        private string() {
        }
    }
}
