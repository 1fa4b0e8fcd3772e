/*
 * Describes a dictionary icon by id, name, colour and code, and can cross Android component
 * boundaries as a Parcelable. Equality and hashing use only iconName and iconCode, so id and
 * colour play no part in set or map lookups. Fields are written to the Parcel and read back in one
 * fixed order: id, name, colour, code.
 */
package com.melbeno.app.moudle.bean.comm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 字典表的图标附带颜色对象
 */
public class DictionaryIconParcelBean implements Parcelable {
  private String id;
  private String iconName;
  private String iconColour;
  private String iconCode;

  public DictionaryIconParcelBean() {
  }

  /**
   * A bean with name "a", code "1" and colour "red" equals one with name "a", code "1", colour
   * "blue" and a different id. A null name matches only another null name, and code follows the
   * same rule.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DictionaryIconParcelBean)) return false;
    DictionaryIconParcelBean other = (DictionaryIconParcelBean) obj;
    if (this.getIconName() == null && other.getIconName() != null) return false;
    if (this.getIconCode() == null && other.getIconCode() != null) return false;
    if (Objects.equals(this.getIconName(), other.getIconName())
    && Objects.equals(this.getIconCode(), other.getIconCode())) return true;
    else
      return false;
  }

  public String getIconCode() {
    return iconCode;
  }

  public String getIconColour() {
    return iconColour;
  }

  public String getIconName() {
    return iconName;
  }

  public String getId() {
    return id;

  }

  /**
   * Hashes the same two fields that equals compares, so equal beans always give equal hashes, as
   * HashMap and HashSet require.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getIconName(),getIconCode());
  }

  public void setIconCode(String iconCode) {
    this.iconCode = iconCode;
  }

  public void setIconColour(String iconColour) {
    this.iconColour = iconColour;
  }

  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The order must match the Parcel constructor exactly. Parcel stores values by position, so
   * adding or moving a field here without the same change there shifts every later value.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(iconName);
    dest.writeString(iconColour);
    dest.writeString(iconCode);
  }


  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Parcelable needs this public static CREATOR field to rebuild instances on the receiving side.
   */
  public static final Creator<DictionaryIconParcelBean> CREATOR = new Creator<DictionaryIconParcelBean>() {

    @Override
    public DictionaryIconParcelBean createFromParcel(Parcel in) {
      return new DictionaryIconParcelBean(in);
    }

    @Override
    public DictionaryIconParcelBean[] newArray(int size) {
      return new DictionaryIconParcelBean[size];
    }
  };

  protected DictionaryIconParcelBean(Parcel in) {
    id = in.readString();
    iconName = in.readString();
    iconColour = in.readString();
    iconCode = in.readString();
  }
}
