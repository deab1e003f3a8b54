package com.belbeza.wildthings2.gp.resources;

public final class R
{
  private R()
  {}

  public static final class string
  {
    public static final int appcenter_app_secret = 2131689513;
    public static final int appcenter_initial_log_level = 2131689514;
    public static final int appcenter_startup_type = 2131689515;
    public static final int appcenter_use_crashes = 2131689516;

    private string()
    {}
  }
}
