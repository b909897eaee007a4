// Stand-in for games.moisoni.google_iab.enums.ErrorType (google_iab billing library).
// The order matters: the app tests ordinal() == 15 for ITEM_ALREADY_OWNED; CONSUME_WARNING is 4.
package games.moisoni.google_iab.enums;

public enum ErrorType {
    CLIENT_NOT_READY,               // 0
    CLIENT_DISCONNECTED,            // 1
    SKU_NOT_EXIST,                  // 2
    CONSUME_ERROR,                  // 3
    CONSUME_WARNING,                // 4
    ACKNOWLEDGE_ERROR,              // 5
    ACKNOWLEDGE_WARNING,            // 6
    FETCH_PURCHASED_PRODUCTS_ERROR, // 7
    BILLING_ERROR,                  // 8
    USER_CANCELED,                  // 9
    SERVICE_UNAVAILABLE,            // 10
    BILLING_UNAVAILABLE,            // 11
    ITEM_UNAVAILABLE,               // 12
    DEVELOPER_ERROR,                // 13
    ERROR,                          // 14
    ITEM_ALREADY_OWNED,             // 15
    ITEM_NOT_OWNED                  // 16
}
