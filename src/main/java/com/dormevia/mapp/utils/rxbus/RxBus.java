package com.dormevia.mapp.utils.rxbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Event bus by tag: register returns an Observable of the events of its type posted under that tag
 * from then on (one tag may carry several types, e.g. a result String and a coupon Bundle);
 * unregister drops it again.
 */
public class RxBus {
    private static volatile RxBus instance;

    private final Map<Object, List<Subject>> subjects = new ConcurrentHashMap<>();
    private final Map<Subject, Class<?>> types = new ConcurrentHashMap<>();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> Observable<T> register(Object tag, Class<T> clazz) {
        List<Subject> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(tag, list);
        }
        Subject<T, T> subject = PublishSubject.create();
        types.put(subject, clazz);
        list.add(subject);
        return subject;
    }

    public void unregister(Object tag, Observable observable) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            list.remove(observable);
            types.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            for (Subject subject : list) {
                Class<?> type = types.get(subject);
                if (type != null && content != null && !type.isInstance(content)) {
                    continue;
                }
                subject.onNext(content);
            }
        }
    }
}
