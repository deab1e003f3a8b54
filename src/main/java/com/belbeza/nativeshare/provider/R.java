package com.belbeza.nativeshare.provider;

public final class R {
  private R() {}

  public static final class xml {
    public static final int provider_paths = 0x7f120002;

    private xml() {}
  }
}
