package com.belbeza.unity;

public final class R
{
  private R()
  {}

  public static final class drawable
  {
    public static final int ic_gcm_notification = 2131165371;
    public static final int large_icon = 2131165375;

    private drawable()
    {}
  }
}
