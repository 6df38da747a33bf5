// Stand-in for Android-PickerView (com.contrarywind), not served: an item that tells the text the picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
