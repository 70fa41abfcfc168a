// Stand-in: obfuscated Glide GroupedLinkedMap (package-private in Glide): values grouped by key, b = get, i = put, n = removeLast from the least recently used group.
package q4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class g_2 {
    private final LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public Object b(Object key) {
        ArrayList<Object> values = groups.get(key);
        return values == null || values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    /**
     * Unlike Glide, which files a new group as least recently used and leaves existing ones in
     * place, this lookup makes the group most recent.
     */
    public void i(Object key, Object value) {
        ArrayList<Object> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        }
        values.add(value);
    }

    public Object n() {
        Iterator<Map.Entry<Object, ArrayList<Object>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            ArrayList<Object> values = iterator.next().getValue();
            if (!values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
            iterator.remove();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, ArrayList<Object>> entry : groups.entrySet()) {
            text.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return text.append(" )").toString();
    }
}
