// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package logs;

public interface LogStore {
    void onEvent(long eventCode, String data);

    String getIdentifier();

    void onReset();
}
