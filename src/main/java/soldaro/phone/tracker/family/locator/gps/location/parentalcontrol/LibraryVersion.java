/*
 * Immutable value pairing a library name with its version, both required to be non-null; equality
 * compares against any LibraryVersionBase through its two getters.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Nulls fail fast here, so equals, hashCode and toString can dereference both fields
        // without checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepting any LibraryVersionBase, not only this class, lets other implementations
        // compare equal when name and version match.
        if (obj instanceof LibraryVersionBase) {
            LibraryVersionBase other = (LibraryVersionBase) obj;
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With name hash h1 and version hash h2 the result is ((h1 ^ 1000003) * 1000003) ^ h2,
        // wrapping on int overflow.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.libraryName;
        String version = this.version;
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(name);
        sb.append(", version=");
        return LogUtils.appendAndBuild(sb, version, "}");
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return this.version;
    }
}
