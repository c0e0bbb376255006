// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package modules;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    // -1 local, 1 remote, 0 neither
    public int selection;

    public ModuleSelection(int selection) {
        this.selection = selection;
    }
}
