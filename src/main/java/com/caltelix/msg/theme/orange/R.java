package com.caltelix.msg.theme.orange;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int avatar_bg_df=0x7f020000;
        public static final int background_df=0x7f020001;
        public static final int bottom_panel_background_df=0x7f020002;
        public static final int btn_attach_df=0x7f020003;
        public static final int btn_attach_normal_df=0x7f020004;
        public static final int btn_attach_pressed_df=0x7f020005;
        public static final int btn_send_df=0x7f020006;
        public static final int btn_send_disabled_df=0x7f020007;
        public static final int btn_send_normal_df=0x7f020008;
        public static final int btn_send_pressed_df=0x7f020009;
        public static final int btn_show_keyboard_df=0x7f02000a;
        public static final int btn_show_keyboard_normal_df=0x7f02000b;
        public static final int btn_show_keyboard_pressed_df=0x7f02000c;
        public static final int btn_to_df=0x7f02000d;
        public static final int btn_to_normal_df=0x7f02000e;
        public static final int btn_to_pressed_df=0x7f02000f;
        public static final int chat_bubble_left_df=0x7f020010;
        public static final int chat_bubble_left_normal_df=0x7f020011;
        public static final int chat_bubble_left_pressed_df=0x7f020012;
        public static final int chat_bubble_right_df=0x7f020013;
        public static final int chat_bubble_right_normal_df=0x7f020014;
        public static final int chat_bubble_right_pressed_df=0x7f020015;
        public static final int chat_list_left_df=0x7f020016;
        public static final int chat_list_left_normal_df=0x7f020017;
        public static final int chat_list_left_pressed_df=0x7f020018;
        public static final int chat_list_right_df=0x7f020019;
        public static final int chat_list_right_normal_df=0x7f02001a;
        public static final int chat_list_right_pressed_df=0x7f02001b;
        public static final int contact_search_panel_bg_df=0x7f02001c;
        public static final int contact_tab_bg_df=0x7f02001d;
        public static final int contact_tab_selector_df=0x7f02001e;
        public static final int contacts_tab_df=0x7f02001f;
        public static final int contacts_tab_selected_df=0x7f020020;
        public static final int edit_text_bg_df=0x7f020021;
        public static final int edit_text_bg_focused_df=0x7f020022;
        public static final int edit_text_bg_normal_df=0x7f020023;
        public static final int edit_text_bg_pressed_df=0x7f020024;
        public static final int fling_delete_background_df=0x7f020025;
        public static final int fling_delete_bg_df=0x7f020026;
        public static final int folder_list_item_background_df=0x7f020027;
        public static final int folder_list_item_background_normal_df=0x7f020028;
        public static final int footer_button_df=0x7f020029;
        public static final int footer_button_disabled_df=0x7f02002a;
        public static final int footer_button_normal_df=0x7f02002b;
        public static final int footer_button_pressed_df=0x7f02002c;
        public static final int group_tab_df=0x7f02002d;
        public static final int group_tab_selected_df=0x7f02002e;
        public static final int group_tab_selector_df=0x7f02002f;
        public static final int ic_contact_exist_df=0x7f020030;
        public static final int ic_contact_group_df=0x7f020031;
        public static final int ic_contact_picture_df=0x7f020032;
        public static final int ic_draft_df=0x7f020033;
        public static final int ic_list_alert_sms_failed_df=0x7f020034;
        public static final int ic_sms_mms_delivered=0x7f020035;
        public static final int ic_unread_df=0x7f020036;
        public static final int icon=0x7f020037;
        public static final int icon_mms_df=0x7f020038;
        public static final int left_arrow_df=0x7f020039;
        public static final int left_arrow_disabled=0x7f02003a;
        public static final int left_arrow_normal=0x7f02003b;
        public static final int list_divider_df=0x7f02003c;
        public static final int list_item_background_pressed_df=0x7f02003d;
        public static final int list_selector_df=0x7f02003e;
        public static final int popup_avatar_df=0x7f02003f;
        public static final int popup_bottom_bg_df=0x7f020040;
        public static final int popup_btn_normal_df=0x7f020041;
        public static final int popup_btn_pressed_df=0x7f020042;
        public static final int popup_button_df=0x7f020043;
        public static final int popup_cancel_btn_df=0x7f020044;
        public static final int popup_fork_normal_df=0x7f020045;
        public static final int popup_fork_pressed_df=0x7f020046;
        public static final int popup_mid_bg_df=0x7f020047;
        public static final int popup_upper_bg_df=0x7f020048;
        public static final int preview_dg=0x7f020049;
        public static final int preview_dl=0x7f02004a;
        public static final int read_bg_df=0x7f02004b;
        public static final int recent_tab_df=0x7f02004c;
        public static final int recent_tab_selected_df=0x7f02004d;
        public static final int recent_tab_selector_df=0x7f02004e;
        public static final int right_arrow_df=0x7f02004f;
        public static final int right_arrow_disabled=0x7f020050;
        public static final int right_arrow_normal=0x7f020051;
        public static final int sending1=0x7f020052;
        public static final int sending2=0x7f020053;
        public static final int sending3=0x7f020054;
        public static final int sending4=0x7f020055;
        public static final int sms_split_lines_df=0x7f020056;
        public static final int title_menu_bg_df=0x7f020057;
        public static final int title_menu_bg_pressed_df=0x7f020058;
        public static final int title_menu_call_df=0x7f020059;
        public static final int title_menu_call_normal_df=0x7f02005a;
        public static final int title_menu_call_pressed_df=0x7f02005b;
        public static final int title_menu_new_df=0x7f02005c;
        public static final int title_menu_new_normal_df=0x7f02005d;
        public static final int title_menu_new_pressed_df=0x7f02005e;
        public static final int title_menu_search_df=0x7f02005f;
        public static final int title_menu_search_normal_df=0x7f020060;
        public static final int title_menu_search_pressed_df=0x7f020061;
        public static final int titlebar_background_df=0x7f020062;
        public static final int top_panel_background_df=0x7f020063;
        public static final int unread_bg_df=0x7f020064;
        public static final int class_zero_background=0x7f020065;
        public static final int white_background=0x7f020067;
        public static final int light_blue_background=0x7f020066;
        public static final int text_color=0x7f020068;
        public static final int text_color_red=0x7f020069;
        public static final int text_color_black=0x7f02006a;
        public static final int text_color_offwhite=0x7f02006b;
    }
    public static final class color {
        public static final int green=0x7f050003;
        
        public static final int blue=0x7f050004;

        public static final int transparent_blue=0x7f050005;
		
        public static final int guide_thread_background_checked=0x7f050006;

        public static final int guide_thread_background_normal=0x7f050007;
        
        public static final int guide_folder_background_checked=0x7f050008;
        
        public static final int guide_folder_background_normal=0x7f050009;
        
        public static final int text_content=0x7f05000a;
        
        public static final int text_content_comment=0x7f05000b;
        
        public static final int text_folder_counter=0x7f05000c;
        
        public static final int text_title=0x7f05000d;
        
        public static final int item_title=0x7f05000e;
        
        public static final int item_content=0x7f05000f;
        
        public static final int item_date=0x7f050011;
        
        public static final int tab_text=0x7f050010;

        public static final int bubble_text_comment=0x7f050014;
        
        public static final int bubble_right_text=0x7f050013;

        public static final int bubble_left_text=0x7f050012;

        public static final int popup_contact_name_text_color_df=0x7f050015;
    
        public static final int popup_upper_layout_text_color_df=0x7f050016;
    
        public static final int popup_text_color_df=0x7f050017;
    
        public static final int popup_button_text_color_df=0x7f050018;
        
        public static final int button=0x7f05001a;
        
        public static final int text_content_link=0x7f050019;
        
        public static final int white=0x7f050001;

        public static final int timestamp_color=0x7f050000;
        
        public static final int red=0x7f050002;
    
    
    }
    public static final class id {
        public static final int downloadButton=0x7f070001;
        public static final int title_panel=0x7f070000;
        
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int no_caltelix_msg_prompt=0x7f060001;
        public static final int download_button=0x7f060002;
        public static final int author=0x7f060003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
	public static final class anim {
    	public static final int sending=0x7f040000;
	}
}
