package com.lanrotro.advertisement;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int loading = 0x7f070259;

    public static final int rect_black_corners = 0x7f070298;

    public static final int rotate_loading = 0x7f070299;

    private drawable() {}
  }

  public static final class id {
    public static final int tv_loading = 0x7f0807eb;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_loading = 0x7f0b0054;

    private layout() {}
  }

  public static final class style {
    public static final int DialogStyle = 0x7f1000f3;

    private style() {}
  }

  public static final class xml {
    public static final int gdt_file_path = 0x7f120003;

    public static final int pangle_file_paths = 0x7f120007;

    private xml() {}
  }
}
