package baby.village.baby_animal;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class drawable {
        public static final int back4=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int num1=0x7f020003;
        public static final int num10=0x7f020004;
        public static final int num11=0x7f020005;
        public static final int num12=0x7f020006;
        public static final int num2=0x7f020007;
        public static final int num3=0x7f020008;
        public static final int num4=0x7f020009;
        public static final int num5=0x7f02000a;
        public static final int num6=0x7f02000b;
        public static final int num7=0x7f02000c;
        public static final int num8=0x7f02000d;
        public static final int num9=0x7f02000e;
    }
    public static final class id {
        public static final int BANNER=0x7f060000;
        public static final int IAB_BANNER=0x7f060002;
        public static final int IAB_LEADERBOARD=0x7f060003;
        public static final int IAB_MRECT=0x7f060001;
        public static final int ad=0x7f060012;
        public static final int image_button1=0x7f06000f;
        public static final int image_button10=0x7f060009;
        public static final int image_button11=0x7f06000a;
        public static final int image_button12=0x7f06000b;
        public static final int image_button2=0x7f060010;
        public static final int image_button3=0x7f060011;
        public static final int image_button4=0x7f06000c;
        public static final int image_button5=0x7f06000d;
        public static final int image_button6=0x7f06000e;
        public static final int image_button7=0x7f060006;
        public static final int image_button8=0x7f060007;
        public static final int image_button9=0x7f060008;
        public static final int mainLayout=0x7f060004;
        public static final int start_button1=0x7f060005;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int eight=0x7f040000;
        public static final int eleven=0x7f040001;
        public static final int five=0x7f040002;
        public static final int four=0x7f040003;
        public static final int ichi=0x7f040004;
        public static final int nine=0x7f040005;
        public static final int seven=0x7f040006;
        public static final int six=0x7f040007;
        public static final int ten=0x7f040008;
        public static final int three=0x7f040009;
        public static final int tweleve=0x7f04000a;
        public static final int two=0x7f04000b;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int chronometer_format=0x7f050001;
        public static final int start=0x7f050002;
        public static final int complete_button=0x7f050003;
        public static final int shuffle_a=0x7f050004;
        public static final int shuffle_b=0x7f050005;
        public static final int shuffle_c=0x7f050006;
        public static final int complete_title=0x7f050007;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_google_ads_AdView. */
        public static final int[] com_google_ads_AdView = {
            0x7f010000, 0x7f010001
        };
        /** Offset of the adSize attribute in {@link #com_google_ads_AdView}. */
        public static final int com_google_ads_AdView_adSize = 0;
        /** Offset of the adUnitId attribute in {@link #com_google_ads_AdView}. */
        public static final int com_google_ads_AdView_adUnitId = 1;
    };
}
