/*
 * A Function1 holding only an id, which selects one of seven handlers at invoke time. Ids 0 and 1
 * go to the AddEditMotorcycleItem singletons. Ids 2 to 4 handle a Motorcycle click, edit or
 * delete, and 5 and up handle name or plate text changes in MotorcycleList.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component;

import com.briritia.app.data.remote.motorcycle.list.Motorcycle;

import kotlin.jvm.functions.Function1;

public final class MotorcycleSingletonFunction1 implements Function1 {
    public final int id;

    public MotorcycleSingletonFunction1(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's cast depends on id. Ids 0, 1, 5 and any value from 6 up expect a String,
        // and 2, 3 and 4 expect a Motorcycle. For example, id 3 given a String throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return ComposableSingletons$AddEditMotorcycleItemKt$2.onNameChange((String) obj);
            case 1:
                return ComposableSingletons$AddEditMotorcycleItemKt$2.onPlateChange((String) obj);
            case 2:
                return ComposableSingletons$MotorcycleListKt$1.onMotorcycleClick((Motorcycle) obj);
            case 3:
                return ComposableSingletons$MotorcycleListKt$1.onMotorcycleEdit((Motorcycle) obj);
            case 4:
                return ComposableSingletons$MotorcycleListKt$1.onMotorcycleDelete((Motorcycle) obj);
            case 5:
                return ComposableSingletons$MotorcycleListKt$1.onNameChange((String) obj);
            default:
                return ComposableSingletons$MotorcycleListKt$1.onPlateChange((String) obj);
        }
    }
}
