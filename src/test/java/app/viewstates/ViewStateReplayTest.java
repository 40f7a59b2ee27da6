/*
 * Checks, by reflection, every view method of each listed view state against its view interface.
 * The constructor turns a class name into the state class and its interface. viewMethods lists the
 * methods, sample builds distinct arguments, and recorder makes proxy views that log each call as
 * a Call. The first test compares what two attached views receive with the direct call. The second
 * reads Moxy's private command queue to decide whether a view attached later must see a replay at
 * all.
 */
package app.viewstates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.SkipStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/**
 * For each of the 16 view states, every method of its view interface: the call reaches every
 * attached view, and what Moxy replays to a view attached later is the very call the view state
 * forwarded, with the same arguments.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ViewStateReplayTest {

    /**
     * The run name {0} is the short class name from the first column.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> viewStates() {
        String[] names = {"app.ui.orderCommands.OrderProcessingViewState",
                "app.departure.DepartureMapViewState", "app.map.MapViewState",
                "app.viewstate.geocoding.GeocodingViewState",
                "confirmregistration.ConfirmRegistrationViewState",
                "telrono.ticket.TelronoCreateTicketViewState", "u6.PaymentSelectionViewState",
                "app.viewstate.replenishmentSelection.ReplenishmentSelectionViewState",
                "app.viewstate.replenishment.ReplenishmentViewState", "u5.HistoryViewState",
                "app.viewstate.ordersList.OrdersListViewState",
                "app.viewstate.failScreen.FailScreenViewState", "chat.ChatViewState",
                "profile.email.EditProfileEmailViewState", "profile.name.EditProfileNameViewState",
                "prirevia.PrireViaViewState"};
        List<Object[]> out = new ArrayList<>();
        for (String name : names) {
            // Each row is (short name, full name); only the full name is loaded, and the short one
            // labels the run.
            out.add(new Object[] {name.substring(name.lastIndexOf('.') + 1), name});
        }
        return out;
    }

    private final Class<?> stateClass;
    private final Class<?> viewClass;

    public ViewStateReplayTest(String shortName, String className) throws Exception {
        stateClass = Class.forName(className);
        // The first implemented interface is taken as the view interface, so every lookup below
        // depends on that interface coming first.
        viewClass = stateClass.getInterfaces()[0];
    }

    /** One recorded call on a view: the interface method and its arguments. */
    private static final class Call {
        final Method method;
        final List<Object> args;

        Call(Method method, Object[] args) {
            this.method = method;
            // A no-argument call on a proxy gets null args, and sample gives an empty array. Both
            // become empty lists, which compare equal.
            this.args = args == null ? Collections.emptyList() : Arrays.asList(args);
        }

        @Override
        public boolean equals(Object o) {
            // Method.equals compares declaring class, name and parameter types. List.equals
            // compares the arguments with their own equals, so a model without equals matches only
            // the same instance, which is what a faithful forward passes.
            return o instanceof Call && ((Call) o).method.equals(method) && ((Call) o).args.equals(args);
        }

        @Override
        public int hashCode() {
            // Hashing the method alone stays consistent with equals, since equal Calls always have
            // equal methods.
            return method.hashCode();
        }

        @Override
        public String toString() {
            return method.getName() + args;
        }
    }

    /** A view of the view state's interface that records every view method called on it. */
    private MvpView recorder(List<Call> calls) {
        // The proxy implements only the view interface, loaded through that interface's class
        // loader.
        return (MvpView) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[] {viewClass},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Object's methods are answered by identity and are not recorded, so
                        // hashing or comparing a view adds nothing to the call list.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "view";
                        // Every other method is recorded with its arguments and returns null.
                        default: calls.add(new Call(method, args)); return null;
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private MvpViewState<MvpView> newState() throws Exception {
        // Needs an accessible no-argument constructor on each view state.
        return (MvpViewState<MvpView>) stateClass.getDeclaredConstructor().newInstance();
    }

    /** The view-interface methods the view state implements. */
    private List<Method> viewMethods() throws Exception {
        List<Method> out = new ArrayList<>();
        // The view state's own public, non-synthetic methods are taken as its overrides of view
        // methods.
        for (Method m : stateClass.getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers()) && !m.isSynthetic()) {
                // getMethod returns the interface's declaration, the same Method the proxy sees,
                // so recorded and expected Calls compare equal. A public method missing from the
                // interface throws NoSuchMethodException here.
                out.add(viewClass.getMethod(m.getName(), m.getParameterTypes()));
            }
        }
        // Stops a class with no view methods from passing without checking anything.
        assertTrue(out.size() > 0);
        return out;
    }

    /** Sample arguments, distinct per position, so a swapped or dropped argument shows. */
    private static Object[] sample(Method m) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            // Values are offset by position, so two int parameters become 7 and 8, and two strings
            // "s0" and "s1". Swapping them makes the Calls unequal.
            if (t == int.class) args[i] = 7 + i;
            else if (t == float.class) args[i] = 1.5f + i;
            else if (t == double.class) args[i] = 2.5 + i;
            else if (t == boolean.class) args[i] = true;
            else if (t == String.class) args[i] = "s" + i;
            else if (t == List.class || t == ArrayList.class) args[i] = new ArrayList<>(Arrays.asList("l" + i));
            else if (t == BigDecimal.class) args[i] = BigDecimal.valueOf(3 + i);
            else if (t == Locale.class) args[i] = Locale.GERMAN;
            else if (t == Location.class) args[i] = new Location("p" + i);
            else if (t.isEnum()) args[i] = t.getEnumConstants()[0];
            else args[i] = newModel(t);
        }
        // Any type not matched above is built by newModel, and an enum gets its first constant.
        return args;
    }

    private static Object newModel(Class<?> t) throws Exception {
        // The first public constructor is used, with 1.0 for each double parameter and null for
        // every other one. Model parameters must accept that.
        Constructor<?> c = t.getConstructors()[0];
        Object[] a = new Object[c.getParameterCount()];
        for (int i = 0; i < a.length; i++) {
            Class<?> p = c.getParameterTypes()[i];
            a[i] = p == double.class ? 1.0 : null;
        }
        return c.newInstance(a);
    }

    /** The commands the view state keeps for views that attach later. */
    private static List<? extends ViewCommand<?>> queued(MvpViewState<?> state) throws Exception {
        // viewCommands is private in MvpViewState, so it is read by reflection. getCurrentState
        // gives the commands kept for views that attach later.
        Field f = MvpViewState.class.getDeclaredField("viewCommands");
        f.setAccessible(true);
        return ((ViewCommands<?>) f.get(state)).getCurrentState();
    }

    @Test
    public void callReachesEveryAttachedViewAndAnyReplayIsTheSameCall() throws Exception {
        for (Method m : viewMethods()) {
            // A fresh view state for each method, so commands left by earlier methods cannot
            // appear in a replay.
            MvpViewState<MvpView> state = newState();
            List<Call> first = new ArrayList<>();
            List<Call> second = new ArrayList<>();
            state.attachView(recorder(first));
            state.attachView(recorder(second));
            Object[] args = sample(m);
            m.invoke(state, args);
            Call forwarded = new Call(m, args);
            // Each view attached before the call must get exactly one call, equal in method and
            // arguments to the direct one.
            assertEquals(Collections.singletonList(forwarded), first);
            assertEquals(Collections.singletonList(forwarded), second);

            List<Call> later = new ArrayList<>();
            // The late view may get no call at all, but any call it does get must equal the
            // forwarded one.
            state.attachView(recorder(later));
            for (Call replayed : later) {
                assertEquals(forwarded, replayed);
            }
        }
    }

    @Test
    public void keptCommandIsReplayedToAViewAttachedAfterwards() throws Exception {
        for (Method m : viewMethods()) {
            MvpViewState<MvpView> state = newState();
            Object[] args = sample(m);
            m.invoke(state, args);
            List<Call> later = new ArrayList<>();
            List<? extends ViewCommand<?>> queued = queued(state);
            // One call may leave at most one kept command.
            assertTrue(queued.size() <= 1);
            // A command counts as kept only when it is queued under a strategy other than
            // SkipStrategy.
            boolean kept = !queued.isEmpty() && queued.get(0).getStrategyType() != SkipStrategy.class;
            state.attachView(recorder(later));
            // The method's toString is the failure message. A kept command must reach the new view
            // once with the same arguments, and otherwise the view gets nothing.
            assertEquals(m.toString(), kept ? Collections.singletonList(new Call(m, args))
                    : Collections.emptyList(), later);
        }
    }
}
