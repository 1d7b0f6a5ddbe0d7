package com.velralio.sdced;

import java.io.File;
import java.time.Duration;

/**
 * What the {@link Uploader} needs: printer address, FTP port (21), login, password, the firmware
 * file, how long to wait for the restart (30 minutes) and how often to poll meanwhile (5 seconds).
 */
public final class Configuration {

  private static final int FTP_PORT = 21;
  private static final Duration TIMEOUT = Duration.ofMinutes(30);
  private static final Duration RESTART_POLLING_RATE = Duration.ofSeconds(5);

  private final String address;
  private final String username;
  private final String password;
  private final File firmware;

  private Configuration(Builder builder) {
    this.address = builder.address;
    this.username = builder.username;
    this.password = builder.password;
    this.firmware = builder.firmware;
  }

  public static Builder builder() {
    return new Builder();
  }

  String getAddress() {
    return address;
  }

  int getPort() {
    return FTP_PORT;
  }

  String getUsername() {
    return username;
  }

  String getPassword() {
    return password;
  }

  File getFirmware() {
    return firmware;
  }

  Duration getTimeout() {
    return TIMEOUT;
  }

  Duration getRestartPollingRate() {
    return RESTART_POLLING_RATE;
  }

  public static final class Builder {

    private String address;
    private String username;
    private String password;
    private File firmware;

    private Builder() {
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder firmware(File firmware) {
      this.firmware = firmware;
      return this;
    }

    public Configuration build() {
      return new Configuration(this);
    }
  }
}
