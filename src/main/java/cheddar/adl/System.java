/*
 * Collects the converted model in six public lists that converters fill, and serialises it to XML
 * by reflection. The Search_ methods look objects up by exact name, so later converters can link
 * to earlier ones. xmlString writes the lists in a fixed order and nests each top-level object in
 * full. A named model object met in a field, or in a collection a field holds, is written as its
 * name only.
 */
package cheddar.adl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// A whole Cheddar model: what the converters add, in the order they add it, and its XML.
public class System {
	public ArrayList<Generic_Processor> processors = new ArrayList<Generic_Processor>();
	public ArrayList<Core_Unit> cores = new ArrayList<Core_Unit>();
	public ArrayList<Address_Space> address_spaces = new ArrayList<Address_Space>();
	public ArrayList<Generic_Resource> resources = new ArrayList<Generic_Resource>();
	public ArrayList<Generic_Task> tasks = new ArrayList<Generic_Task>();
	public ArrayList<Dependency> dependencies = new ArrayList<Dependency>();

	public Generic_Task Search_Task(String name) {
		return search(tasks, name);
	}

	public Generic_Resource Search_Resource(String name) {
		return search(resources, name);
	}

	public Address_Space Search_Address_Space(String name) {
		return search(address_spaces, name);
	}

	/**
	 * Returns the first object whose name equals the given one, or null. With duplicate names the
	 * earliest added wins, and an object with a null name throws here.
	 */
	private static <T extends Generic_Object> T search(List<T> objects, String name) {
		for (T object : objects) {
			if (object.getName().equals(name)) {
				return object;
			}
		}
		return null;
	}

	/**
	 * Each list in its own element; each object an element named after its class, with its id as an
	 * attribute and a child element for each field it holds. An object of the model that has a name
	 * is written where another points at it as that name.
	 */
	public String xmlString() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<cheddar>\n");
		list(xml, "processors", processors);
		list(xml, "cores", cores);
		list(xml, "address_spaces", address_spaces);
		list(xml, "resources", resources);
		list(xml, "tasks", tasks);
		list(xml, "dependencies", dependencies);
		return xml.append("</cheddar>\n").toString();
	}

	/**
	 * Top-level objects are written in full here, unlike the same objects met inside a field.
	 */
	private static void list(StringBuilder xml, String tag, List<?> objects) {
		xml.append('<').append(tag).append(">\n");
		for (Object object : objects) {
			object(xml, object, "");
		}
		xml.append("</").append(tag).append(">\n");
	}

	/**
	 * The tag is the runtime class, so a Pcp_Resource held in resources is written as
	 * Pcp_Resource; attributes carries a map entry's key or is empty.
	 */
	private static void object(StringBuilder xml, Object object, String attributes) {
		String tag = object.getClass().getSimpleName();
		xml.append('<').append(tag).append(attributes);
		if (object instanceof Generic_Object && ((Generic_Object) object).getcheddarXmlId() != null) {
			xml.append(" cheddarXmlId=\"").append(escape(((Generic_Object) object).getcheddarXmlId())).append('"');
		}
		xml.append(">\n");
		try {
			for (Field f : fields(object.getClass())) {
				// The id is already written as an attribute above.
				if (!f.getName().equals("cheddarXmlId")) {
					field(xml, f.getName(), f.get(object));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		xml.append("</").append(tag).append(">\n");
	}

	private static void field(StringBuilder xml, String tag, Object value) {
		// Null fields get no element, so unset values vanish from the XML.
		if (value == null) {
			return;
		}
		xml.append('<').append(tag).append('>');
		if (value instanceof Collection) {
			xml.append('\n');
			for (Object item : (Collection<?>) value) {
				field(xml, item.getClass().getSimpleName(), item);
			}
		} else if (value instanceof Map) {
			xml.append('\n');
			// Copying into a TreeMap writes entries in key order, which needs keys that compare
			// with each other.
			for (Map.Entry<?, ?> entry : new TreeMap<>((Map<?, ?>) value).entrySet()) {
				object(xml, entry.getValue(), " key=\"" + escape(entry.getKey().toString()) + "\"");
			}
		} else if (value instanceof Generic_Object && ((Generic_Object) value).getName() != null) {
			xml.append(escape(((Generic_Object) value).getName()));
		} else if (value instanceof Enum || value.getClass().getPackage() != System.class.getPackage()) {
			xml.append(escape(value.toString()));
		} else {
			xml.append('\n');
			object(xml, value, "");
		}
		xml.append("</").append(tag).append(">\n");
	}

	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		if (type != Object.class) {
			// Superclass fields come first, so name and objectType precede a subclass's own
			// fields.
			fields.addAll(fields(type.getSuperclass()));
			for (Field f : type.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		return fields;
	}

	private static String escape(String text) {
		// & is replaced first, so the entities added after it are not escaped again.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
