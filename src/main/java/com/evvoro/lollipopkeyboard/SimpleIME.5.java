package com.evvoro.lollipopkeyboard;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;

/**
 * Input method service whose shown member, clickevent, writes a character straight into the
 * focused editor. The NewApi suppression only silences lint's API-level check for the whole class.
 * It adds no runtime version check.
 */
@SuppressLint("NewApi")
public class SimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {

    /**
     * Commits one fixed character chosen by position, from 0 to 132 inclusive. Any other value,
     * including a negative one, matches no case, so nothing is committed and nothing is thrown.
     * Every case calls getCurrentInputConnection() afresh rather than reusing an earlier
     * connection.
     */
    public void clickevent(int position) {

        // Positions are arbitrary keys and are not computed from the character, so each new
        // character needs its own case. No two cases commit the same string. Moving a literal to
        // another case changes what that position types, and no compile-time check catches it.
        switch (position) {
            case 0:
                getCurrentInputConnection().commitText("\uD83D\uDE01", 1);

                break;
            case 1:

                getCurrentInputConnection().commitText("\uD83D\uDE02", 1);
                break;
            case 2:

                getCurrentInputConnection().commitText("\uD83D\uDE03", 1);
                break;
            case 3:

                getCurrentInputConnection().commitText("\uD83D\uDE04", 1);
                break;
            case 4:

                getCurrentInputConnection().commitText("\uD83D\uDE05", 1);
                break;
            case 5:

                getCurrentInputConnection().commitText("\uD83D\uDE06", 1);
                break;
            case 6:

                getCurrentInputConnection().commitText("\uD83D\uDE09", 1);
                break;
            case 7:

                getCurrentInputConnection().commitText("\uD83D\uDE0A", 1);
                break;
            case 8:

                getCurrentInputConnection().commitText("\uD83D\uDE0B", 1);
                break;
            case 9:

                getCurrentInputConnection().commitText("\uD83D\uDE0C", 1);
                break;
            case 10:

                getCurrentInputConnection().commitText("\uD83D\uDE0D", 1);
                break;
            case 11:

                getCurrentInputConnection().commitText("\uD83D\uDE0F", 1);
                break;
            case 12:

                getCurrentInputConnection().commitText("\uD83D\uDE12", 1);
                break;
            case 13:

                getCurrentInputConnection().commitText("\uD83D\uDE13", 1);
                break;
            case 14:

                getCurrentInputConnection().commitText("\uD83D\uDE14", 1);
                break;
            case 15:

                getCurrentInputConnection().commitText("\uD83D\uDE16", 1);
                break;
            case 16:

                getCurrentInputConnection().commitText("\uD83D\uDE18", 1);
                break;
            case 17:

                getCurrentInputConnection().commitText("\uD83D\uDE1A", 1);
                break;
            case 18:

                getCurrentInputConnection().commitText("\uD83D\uDE1C", 1);
                break;
            case 19:

                getCurrentInputConnection().commitText("\uD83D\uDE1D", 1);
                break;
            case 20:

                getCurrentInputConnection().commitText("\uD83D\uDE1E", 1);
                break;
            case 21:

                getCurrentInputConnection().commitText("\uD83D\uDE20", 1);
                break;
            case 22:

                getCurrentInputConnection().commitText("\uD83D\uDE21", 1);
                break;
            case 23:

                getCurrentInputConnection().commitText("\uD83D\uDE22", 1);
                break;
            case 24:

                getCurrentInputConnection().commitText("\uD83D\uDE23", 1);
                break;
            case 25:

                getCurrentInputConnection().commitText("\uD83D\uDE24", 1);
                break;
            case 26:

                getCurrentInputConnection().commitText("\uD83D\uDE25", 1);
                break;
            case 27:

                getCurrentInputConnection().commitText("\uD83D\uDE28", 1);
                break;
            case 28:

                getCurrentInputConnection().commitText("\uD83D\uDE29", 1);
                break;
            case 29:

                getCurrentInputConnection().commitText("\uD83D\uDE2A", 1);
                break;
            case 30:

                getCurrentInputConnection().commitText("\uD83D\uDE2B", 1);
                break;

            case 31:

                getCurrentInputConnection().commitText("\uD83D\uDE2D", 1);
                break;
            case 32:

                getCurrentInputConnection().commitText("\uD83D\uDE30", 1);
                break;
            case 33:

                getCurrentInputConnection().commitText("\uD83D\uDE31", 1);
                break;
            case 34:

                getCurrentInputConnection().commitText("\uD83D\uDE32", 1);
                break;
            case 35:

                getCurrentInputConnection().commitText("\uD83D\uDE33", 1);
                break;
            case 36:

                getCurrentInputConnection().commitText("\uD83D\uDE35", 1);
                break;
            case 37:

                getCurrentInputConnection().commitText("\uD83D\uDE37", 1);
                break;
            case 38:

                getCurrentInputConnection().commitText("\uD83D\uDE38", 1);
                break;
            case 39:

                getCurrentInputConnection().commitText("\uD83D\uDE39", 1);
                break;
            case 40:

                getCurrentInputConnection().commitText("\uD83D\uDE3A", 1);
                break;
            case 41:

                getCurrentInputConnection().commitText("\uD83D\uDE3B", 1);
                break;
            case 42:

                getCurrentInputConnection().commitText("\uD83D\uDE3C", 1);
                break;
            case 43:

                getCurrentInputConnection().commitText("\uD83D\uDE3D", 1);
                break;
            case 44:

                getCurrentInputConnection().commitText("\uD83D\uDE3E", 1);
                break;
            case 45:

                getCurrentInputConnection().commitText("\uD83D\uDE3F", 1);
                break;
            case 46:

                getCurrentInputConnection().commitText("\uD83D\uDE40", 1);
                break;
            case 47:

                getCurrentInputConnection().commitText("\uD83D\uDE45", 1);
                break;
            case 48:

                getCurrentInputConnection().commitText("\uD83D\uDE46", 1);
                break;
            case 49:

                getCurrentInputConnection().commitText("\uD83D\uDE47", 1);
                break;
            case 50:

                getCurrentInputConnection().commitText("\uD83D\uDE48", 1);
                break;
            case 51:

                getCurrentInputConnection().commitText("\uD83D\uDE49", 1);
                break;
            case 52:

                getCurrentInputConnection().commitText("\uD83D\uDE4A", 1);
                break;
            case 53:

                getCurrentInputConnection().commitText("\uD83D\uDE4B", 1);
                break;
            case 54:

                getCurrentInputConnection().commitText("\uD83D\uDE4C", 1);
                break;
            case 55:

                getCurrentInputConnection().commitText("\uD83D\uDE4D", 1);
                break;
            case 56:

                getCurrentInputConnection().commitText("\uD83D\uDE4E", 1);
                break;
            case 57:

                getCurrentInputConnection().commitText("\uD83D\uDE4F", 1);
                break;
            case 58:

                getCurrentInputConnection().commitText("\uD83D\uDC64", 1);
                break;
            case 59:

                getCurrentInputConnection().commitText("\uD83D\uDC66", 1);
                break;
            case 60:

                getCurrentInputConnection().commitText("\uD83D\uDC67", 1);
                break;
            case 61:

                getCurrentInputConnection().commitText("\uD83D\uDC68", 1);
                break;
            case 62:

                getCurrentInputConnection().commitText("\uD83D\uDC69", 1);
                break;
            case 63:

                getCurrentInputConnection().commitText("\uD83D\uDC6A", 1);
                break;
            case 64:

                getCurrentInputConnection().commitText("\uD83D\uDC6B", 1);
                break;
            case 65:

                getCurrentInputConnection().commitText("\uD83D\uDC6E", 1);
                break;
            case 66:

                getCurrentInputConnection().commitText("\uD83D\uDC6F", 1);
                break;
            case 67:

                getCurrentInputConnection().commitText("\uD83D\uDC70", 1);
                break;
            case 68:

                getCurrentInputConnection().commitText("\uD83D\uDC71", 1);
                break;
            case 69:

                getCurrentInputConnection().commitText("\uD83D\uDC72", 1);
                break;
            case 70:

                getCurrentInputConnection().commitText("\uD83D\uDC73", 1);
                break;
            case 71:

                getCurrentInputConnection().commitText("\uD83D\uDC74", 1);
                break;
            case 72:

                getCurrentInputConnection().commitText("\uD83D\uDC75", 1);
                break;
            case 73:

                getCurrentInputConnection().commitText("\uD83D\uDC76", 1);
                break;
            case 74:

                getCurrentInputConnection().commitText("\uD83D\uDC77", 1);
                break;
            case 75:

                getCurrentInputConnection().commitText("\uD83D\uDC78", 1);
                break;
            case 76:

                getCurrentInputConnection().commitText("\uD83D\uDC79", 1);
                break;
            case 77:

                getCurrentInputConnection().commitText("\uD83D\uDC7A", 1);
                break;
            case 78:

                getCurrentInputConnection().commitText("\uD83D\uDC7B", 1);
                break;
            case 79:

                getCurrentInputConnection().commitText("\uD83D\uDC7C", 1);
                break;
            case 80:

                getCurrentInputConnection().commitText("\uD83D\uDC7D", 1);
                break;
            case 81:

                getCurrentInputConnection().commitText("\uD83D\uDC7E", 1);
                break;
            case 82:

                getCurrentInputConnection().commitText("\uD83D\uDC7F", 1);
                break;
            case 83:

                getCurrentInputConnection().commitText("\uD83D\uDC80", 1);
                break;
            case 84:

                getCurrentInputConnection().commitText("\uD83D\uDC81", 1);
                break;
            case 85:

                getCurrentInputConnection().commitText("\uD83D\uDC82", 1);
                break;
            case 86:

                getCurrentInputConnection().commitText("\uD83D\uDC83", 1);
                break;
            case 87:

                getCurrentInputConnection().commitText("\uD83D\uDC84", 1);
                break;
            case 88:

                getCurrentInputConnection().commitText("\uD83D\uDC85", 1);
                break;
            case 89:

                getCurrentInputConnection().commitText("\uD83D\uDC86", 1);
                break;
            case 90:

                getCurrentInputConnection().commitText("\uD83D\uDC87", 1);
                break;
            case 91:

                getCurrentInputConnection().commitText("\uD83D\uDC88", 1);
                break;
            case 92:

                getCurrentInputConnection().commitText("\uD83D\uDC89", 1);
                break;
            case 93:

                getCurrentInputConnection().commitText("\uD83D\uDC8A", 1);
                break;
            case 94:

                getCurrentInputConnection().commitText("\uD83D\uDC8B", 1);
                break;
            case 95:

                getCurrentInputConnection().commitText("\uD83D\uDC8C", 1);
                break;
            case 96:

                getCurrentInputConnection().commitText("\uD83D\uDC8D", 1);
                break;
            case 97:

                getCurrentInputConnection().commitText("\uD83D\uDC8E", 1);
                break;
            case 98:

                getCurrentInputConnection().commitText("\uD83D\uDC8F", 1);
                break;
            case 99:

                getCurrentInputConnection().commitText("\uD83D\uDC90", 1);
                break;
            case 100:

                getCurrentInputConnection().commitText("\uD83D\uDC91", 1);
                break;
            case 101:

                getCurrentInputConnection().commitText("\uD83D\uDC92", 1);
                break;
            case 102:

                getCurrentInputConnection().commitText("\uD83D\uDC93", 1);
                break;
            case 103:

                getCurrentInputConnection().commitText("\uD83D\uDC94", 1);
                break;
            case 104:

                getCurrentInputConnection().commitText("\uD83D\uDC95", 1);
                break;
            case 105:

                getCurrentInputConnection().commitText("\uD83D\uDC96", 1);
                break;
            case 106:

                getCurrentInputConnection().commitText("\uD83D\uDC97", 1);
                break;
            case 107:

                getCurrentInputConnection().commitText("\uD83D\uDC98", 1);
                break;
            case 108:

                getCurrentInputConnection().commitText("\uD83D\uDC99", 1);
                break;
            case 109:

                getCurrentInputConnection().commitText("\uD83D\uDC9A", 1);
                break;
            case 110:

                getCurrentInputConnection().commitText("\uD83D\uDC9B", 1);
                break;
            case 111:

                getCurrentInputConnection().commitText("\uD83D\uDC9C", 1);
                break;
            case 112:

                getCurrentInputConnection().commitText("\uD83D\uDC9D", 1);
                break;
            case 113:

                getCurrentInputConnection().commitText("\uD83D\uDC9E", 1);
                break;
            case 114:

                getCurrentInputConnection().commitText("\uD83D\uDC9F", 1);
                break;

            case 115:

                getCurrentInputConnection().commitText("\uD83D\uDE00", 1);
                break;
            case 116:

                getCurrentInputConnection().commitText("\uD83D\uDE07", 1);
                break;
            case 117:

                getCurrentInputConnection().commitText("\uD83D\uDE08", 1);
                break;
            case 118:

                getCurrentInputConnection().commitText("\uD83D\uDE0E", 1);
                break;
            case 119:

                getCurrentInputConnection().commitText("\uD83D\uDE10", 1);
                break;
            case 120:

                getCurrentInputConnection().commitText("\uD83D\uDE11", 1);
                break;
            case 121:

                getCurrentInputConnection().commitText("\uD83D\uDE15", 1);
                break;
            case 122:

                getCurrentInputConnection().commitText("\uD83D\uDE17", 1);
                break;
            case 123:

                getCurrentInputConnection().commitText("\uD83D\uDE19", 1);
                break;
            case 124:

                getCurrentInputConnection().commitText("\uD83D\uDE1B", 1);
                break;
            case 125:

                getCurrentInputConnection().commitText("\uD83D\uDE1F", 1);
                break;
            case 126:

                getCurrentInputConnection().commitText("\uD83D\uDE26", 1);
                break;
            case 127:

                getCurrentInputConnection().commitText("\uD83D\uDE27", 1);
                break;
            case 128:

                getCurrentInputConnection().commitText("\uD83D\uDE2C", 1);
                break;
            case 129:

                getCurrentInputConnection().commitText("\uD83D\uDE2E", 1);
                break;
            case 130:

                getCurrentInputConnection().commitText("\uD83D\uDE2F", 1);
                break;
            case 131:

                getCurrentInputConnection().commitText("\uD83D\uDE34", 1);
                break;
            case 132:

                getCurrentInputConnection().commitText("\uD83D\uDE36", 1);
                // Position 132 is the highest handled. Raising the range means adding cases after
                // this one, and every index a caller may pass must have a matching case. Otherwise
                // the call returns without typing anything.
                break;
        }

    }

}
