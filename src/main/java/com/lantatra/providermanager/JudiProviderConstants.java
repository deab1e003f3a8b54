package com.lantatra.providermanager;

/**
 * Constants for the judi lookup across the installed apps' providers.
 */
public final class JudiProviderConstants
{
  /**
   * Package-name parts (lower case) of the platform's own apps, which never hold a judi
   * provider and are not queried.
   */
  public static final String[] BLACKLISTED_PACKAGES_PREFIX = {
    "com.android.",
    "com.google.android.",
  };

  private JudiProviderConstants()
  {
  }
}
