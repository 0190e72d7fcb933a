package org.belranix.customitems.shadow.wutils.json;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/** Stores those objects with field annotations @{JSON.class} **/
public record JsonObject(Object holder, Field field, Type type) { }
