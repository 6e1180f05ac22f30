package com.evrerel.diccionario.espanol.sinonimos;

public final class R {
  private R() { } // prevent instantiation

  public static final class color {
    private color() { } // prevent instantiation

    public static final int rows = 2131034322;
    public static final int text = 2131034335;
    public static final int text_button = 2131034336;
    public static final int title_app = 2131034337;
  }

  public static final class drawable {
    private drawable() { } // prevent instantiation

    public static final int agree = 2131165279;
    public static final int background = 2131165282;
    public static final int bbarbg = 2131165283;
    public static final int deagree = 2131165311;
    public static final int gdpr_btn = 2131165318;
    public static final int history = 2131165321;
    public static final int ic_arrow_right = 2131165322;
    public static final int ic_book = 2131165323;
    public static final int ic_content_copy_black_24dp = 2131165331;
    public static final int ic_fav_on = 2131165332;
    public static final int ic_favorite = 2131165333;
    public static final int ic_history = 2131165334;
    public static final int ic_more = 2131165336;
    public static final int ic_privacy = 2131165341;
    public static final int ic_rate = 2131165342;
    public static final int ic_refresh = 2131165343;
    public static final int ic_security = 2131165344;
    public static final int ic_settings = 2131165345;
    public static final int ic_share = 2131165346;
    public static final int ic_share_black_24dp = 2131165347;
    public static final int ic_volume = 2131165348;
    public static final int ic_volume_white = 2131165349;
    public static final int icn = 2131165350;
    public static final int icon = 2131165351;
    public static final int icon_launcher = 2131165352;
    public static final int isfav = 2131165353;
    public static final int isnot = 2131165354;
    public static final int lft = 2131165355;
    public static final int search = 2131165391;
    public static final int toolsbarbg = 2131165393;
  }

  public static final class font {
    private font() { } // prevent instantiation

    public static final int proxima = 2131230720;
  }

  public static final class id {
    private id() { } // prevent instantiation

    public static final int Abouttxt = 2131296257;
    public static final int Alert = 2131296258;
    public static final int AlertText = 2131296259;
    public static final int BtnGdpr = 2131296262;
    public static final int FavButton = 2131296265;
    public static final int Historytitlelyt = 2131296266;
    public static final int MoreLyt = 2131296268;
    public static final int Moretxt = 2131296269;
    public static final int PlayButton = 2131296271;
    public static final int PrivLyt = 2131296272;
    public static final int PrivacyView = 2131296273;
    public static final int Privacytxt = 2131296274;
    public static final int Privtxt = 2131296275;
    public static final int RateLyt = 2131296276;
    public static final int Ratetxt = 2131296277;
    public static final int SearchView = 2131296283;
    public static final int SearchViewCard = 2131296284;
    public static final int SettingBtn = 2131296285;
    public static final int ShareButton = 2131296286;
    public static final int ShareLyt = 2131296287;
    public static final int Sharetxt = 2131296288;
    public static final int adView = 2131296345;
    public static final int animation_view = 2131296355;
    public static final int arrow = 2131296356;
    public static final int bartitle = 2131296365;
    public static final int bottmBar = 2131296370;
    public static final int fav = 2131296452;
    public static final int favtitle = 2131296453;
    public static final int favtitlelyt = 2131296454;
    public static final int fragment = 2131296464;
    public static final int history = 2131296478;
    public static final int home = 2131296479;
    public static final int icon = 2131296482;
    public static final int imgFav = 2131296489;
    public static final int imgPreview = 2131296490;
    public static final int imgVolume = 2131296491;
    public static final int imglft = 2131296492;
    public static final int list = 2131296510;
    public static final int lytContent = 2131296514;
    public static final int lytDetail = 2131296515;
    public static final int lytItem = 2131296516;
    public static final int lytPriv = 2131296517;
    public static final int mynav = 2131296573;
    public static final int prgLoading = 2131296605;
    public static final int reset = 2131296611;
    public static final int title = 2131296713;
    public static final int toolbar = 2131296717;
    public static final int toolsbar = 2131296718;
    public static final int txt = 2131296730;
    public static final int txtRecipeName = 2131296731;
  }

  public static final class layout {
    private layout() { } // prevent instantiation

    public static final int detail = 2131492911;
    public static final int fav_fragment = 2131492912;
    public static final int history_fragment = 2131492913;
    public static final int home_fragment = 2131492914;
    public static final int list = 2131492917;
    public static final int row = 2131492976;
    public static final int setting = 2131492980;
    public static final int splash = 2131492981;
    public static final int toolbar = 2131492997;
  }

  public static final class menu {
    private menu() { } // prevent instantiation

    public static final int barmenu = 2131558400;
  }

  public static final class navigation {
    private navigation() { } // prevent instantiation

    public static final int mynav = 2131623936;
  }

  public static final class raw {
    private raw() { } // prevent instantiation

    public static final int alert = 2131755008;
    public static final int copied = 2131755009;
    public static final int crying = 2131755010;
    public static final int dotsspinner = 2131755011;
    public static final int loader = 2131755012;
    public static final int pencilwrite = 2131755013;
    public static final int pencilwritetitle = 2131755014;
  }

  public static final class string {
    private string() { } // prevent instantiation

    public static final int About_Txt = 2131820544;
    public static final int AlertTxt = 2131820545;
    public static final int FavTab = 2131820546;
    public static final int HisTab = 2131820547;
    public static final int HomeTab = 2131820548;
    public static final int More_Txt = 2131820549;
    public static final int Priv_Txt = 2131820550;
    public static final int Privacy_Txt = 2131820551;
    public static final int Rate_Txt = 2131820552;
    public static final int Share_Txt = 2131820553;
    public static final int admob_app_id = 2131820581;
    public static final int admob_banner = 2131820582;
    public static final int admob_banner2 = 2131820583;
    public static final int admob_inter = 2131820584;
    public static final int admob_open = 2131820585;
    public static final int app_name = 2131820587;
    public static final int exit_msg = 2131820623;
    public static final int exit_rate = 2131820624;
    public static final int exit_yes = 2131820625;
    public static final int fav_title = 2131820632;
    public static final int his_title = 2131820634;
    public static final int play_store_more_apps = 2131820708;
    public static final int privacy_link = 2131820709;
    public static final int publisherIds = 2131820710;
    public static final int search_title = 2131820719;
    public static final int setting = 2131820720;
  }

  public static final class style {
    private style() { } // prevent instantiation

    public static final int Widget_BottomNavigationView = 2131886673;
  }
}
