/*
 * Immutable pair of a library name and a version string with value-based equals, hashCode and
 * toString. The constructor rejects a null version with NullPointerException.
 */
package app.crash;

import androidx.room.L_2;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with the multiplier 1000003, so two objects that are equal by the
    // equals above get equal hashes.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return L_2.p(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}
