package com.lorbera.spark;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int _splash = 2130837504;
		public static final int app_icon2016 = 2130837505;
		public static final int app_icon_small = 2130837506;
		public static final int attchment = 2130837507;
		public static final int back_and = 2130837508;
		public static final int border = 2130837509;
		public static final int border_receiver = 2130837510;
		public static final int border_sender = 2130837511;
		public static final int borderreg = 2130837512;
		public static final int box_border_black = 2130837513;
		public static final int btn_acc = 2130837514;
		public static final int chat_bubble = 2130837515;
		public static final int chatin = 2130837516;
		public static final int chatout = 2130837517;
		public static final int edt_background = 2130837518;
		public static final int go = 2130837519;
		public static final int gray = 2130837520;
		public static final int green = 2130837521;
		public static final int groupicon = 2130837522;
		public static final int headbg = 2130837523;
		public static final int headersmallicon = 2130837524;
		public static final int ic_launcher = 2130837525;
		public static final int login2016 = 2130837526;
		public static final int login_bg = 2130837527;
		public static final int login_logo2016 = 2130837528;
		public static final int password = 2130837529;
		public static final int password_old = 2130837530;
		public static final int photo_bg = 2130837531;
		public static final int rect_angle = 2130837532;
		public static final int setting = 2130837533;
		public static final int splash = 2130837534;
		public static final int up_login = 2130837535;
		public static final int user = 2130837536;
		public static final int username = 2130837537;
	}

	public static final class id {
		public static final int RelativeLayout1 = 2131034124;
		public static final int ScrollView1 = 2131034118;
		public static final int btnClick = 2131034117;
		public static final int btnSubmit = 2131034123;
		public static final int chatLayout = 2131034113;
		public static final int chatRelative = 2131034115;
		public static final int edtChat = 2131034116;
		public static final int edtCountry = 2131034122;
		public static final int edtEmail = 2131034121;
		public static final int edtName = 2131034119;
		public static final int edtPassword = 2131034135;
		public static final int edtPhone = 2131034120;
		public static final int edtUsername = 2131034134;
		public static final int head = 2131034125;
		public static final int header = 2131034112;
		public static final int imgBig = 2131034126;
		public static final int imgFile = 2131034133;
		public static final int imgGroup = 2131034131;
		public static final int imgSetting = 2131034130;
		public static final int imgView = 2131034137;
		public static final int lstChat = 2131034114;
		public static final int txtChat = 2131034128;
		public static final int txtDate = 2131034129;
		public static final int txtName = 2131034127;
		public static final int txtName1 = 2131034136;
		public static final int txtTitle = 2131034132;
	}

	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int activity_register = 2130903041;
		public static final int bigimae_activity = 2130903042;
		public static final int chat_row_receiver = 2130903043;
		public static final int chat_row_sender = 2130903044;
		public static final int header = 2130903045;
		public static final int header_two = 2130903046;
		public static final int login_activity = 2130903047;
		public static final int row_left_for_image = 2130903048;
		public static final int row_right_for_image = 2130903049;
		public static final int splash = 2130903050;
	}

	public static final class string {
		public static final int app_name = 2130968576;
		public static final int hello_world = 2130968577;
	}
}
