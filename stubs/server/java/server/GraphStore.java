package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.InvalidSyntaxException;
import graphql.parser.Parser;
import graphql.parser.ParserEnvironment;
import graphql.parser.ParserOptions;

import java.io.IOException;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the data side of the app's server: it holds rows of each kind (staffs, customers,
 * products, beats, attendances, orders, ...), seeded from one data file and added to by every
 * upload, and runs the GraphQL operations that the app sends against them. A document is parsed
 * with graphql-java; each root field reads or writes the kind that SCHEMA names, answers follow
 * the document's selection sets, nested objects come from the row itself or from the row that its
 * "<field>Uid" names, and reports group the same rows (REPORTS).
 */
class GraphStore {

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * One line per kind: the kind, then the other fields that read or write it (root fields and
     * nested objects). "!" marks a field that answers one row instead of a list; "~name" gives the
     * name under which the kind's rows are referred to ("<name>Uid") where it is not the kind's
     * singular.
     */
    private static final String[] SCHEMA = {
            "banks", "beatFrequencies route", "chains", "channels", "channelActivities channelActivity", "countries country",
            "customerFields", "designations", "designationActivities designationActivity", "divisions",
            "expenseTypes expenseType", "firmPromoters", "leaveTypes", "communicationBalances",
            "paymentModes", "productFields", "promoterFields", "staffFirmReportings", "states",
            "supportNumbers", "taskTypes", "teams", "ticketTypes", "ticketTasks", "units",
            "configurations", "catalogues", "channelActivityInputs", "greenCallTargets",
            "staffs reportingManagers reportingManager salesContact taggedStaff",
            "customers ~firm createFirm! updateFirm! updateFirmList fromFirm toFirm parentFirm dealerFirm",
            "products", "channelRates", "schemes", "slabFirms", "slabs ~slab", "slabRates",
            "beats updateBeats", "staffBeats staffBeat updateStaffBeats",
            "staffBeatPlans ~beatPlan beatPlans",
            "employeeTargets employeeTarget",
            "staffAttendances staffAttendance! updateAttendanceList",
            "staffLeaves updateStaffLeaveList",
            "staffLocations updateLocationList",
            "staffEvents updateEventList",
            "staffActivities updateActivityList",
            "staffActivityImages updateStaffActivityImageList",
            "staffChannelActivities ~staffChannelActivity updateChannelActivityList",
            "staffChannelActivityInputs updateChannelActivityInputList",
            "staffChannelActivityFeedbacks updateChannelActivityFeedbackList",
            "staffChannelActivityImages updateChannelActivityImageList",
            "firmImages updateFirmImageList",
            "bills updateBills", "creditNotes",
            "bookingOrders rejectBookingOrder! updateBookingOrderList",
            "deliveries updateDeliveryList", "stockTransfers",
            "productInventories productInventory updateProductInventoryList",
            "communicationDebits updateCommunicationDebits",
            "expenses acceptExpenses rejectExpenses updateExpenseList",
            "pushRegistrations updateFCMToken!",
            "tickets", "staffTicketTasks updateStaffTicketTasks",
            "staffTasks getAssignedTask updateAssignedTask", "tasks task getTasks updateTask!",
            "firmPromoterSummaries updateFirmPromoterSummaryList",
            "firmPromoterSalesPurchases updateFirmPromoterSalesPurchaseList",
            "transactions updateTransactionList",
            "promoterTransactions promoterTransaction updatePromoterTransactionList",
            "promoterCustomers updatePromoterCustomerList",
            "closingStocks updatePromoterClosingStock!",
            "promoterSales sales updatePromoterSalesList",
            "stockSummaries stockSummary",
            "staffNotifications staffNotification",
            "quizDefinitions ~quiz getQuiz", "quizQuestions getQuestions",
            "userQuizzes getUserQuiz getQuizResults updateUserQuiz! quizzes",
            "userResponses updateUserResponse",
    };

    /**
     * Reports: "fields = source [by key[>name]]: name=aggregate ...". Rows of the source kind (or
     * the items nested in them, "kind.items") that pass the filter are grouped by the key (a
     * field, or "relation.field" of the row that the relation names), and each group gives one
     * row with the key and the aggregates: count, count:f=v and sum:field:f=v (only rows whose f is
     * v, "_" standing for a space), sum:field (sum:a-b sums a less b), distinct:field (the number of
     * its values), days:field (the number of days of a date field), units:field (the sum in each unit
     * of the group's product, primary then secondary, as the base quantity over the unit's multiplier), avg:field
     * (the size of a list field, averaged over the rows and rounded), rows (the group's rows),
     * last (the fields of its last row). "kind@month" takes the rows from the first of the
     * period's last month on (month to date), "kind@lastMonth" those of the same days a month
     * before (last month to date). "-name" sorts the groups by that value,
     * largest first; "!" gives one row; "report.part" is a part of an object, which "report[]"
     * gives in a list. A report given twice gathers the groups of each source under one key.
     */
    private static final String[] REPORTS = {
            "salesReport salesVolumeReport = bookingOrders by staffUid: salesOrders=count salesValue=sum:totalCost salesVolume=sum:totalQuantity",
            "salesReport salesVolumeReport = employeeTargets by employeeUid>staffUid: salesValueTarget=sum:valueTarget salesVolumeTarget=sum:volumeTarget",
            "staffRanking = bookingOrders by staffUid: -value=sum:totalCost",
            "expenseReport = expenses by staffUid: acceptedExpense=sum:amount:status=ACCEPTED rejectedExpense=sum:amount:status=REJECTED"
                    + " pendingExpense=sum:amount:status=PENDING_FOR_ACCEPTANCE dailyAllowance=sum:dailyAllowance kmAllowance=sum:kmAllowance travelAllowance=sum:travelAllowance",
            "expenseReport = staffAttendances by staffUid: workingDays=days:attendanceDate",
            "firmBookingOrderReport = bookingOrders by fromFirmUid: quantity=sum:totalQuantity totalCost=sum:totalCost invoiceQuantity=sum:invoiceQuantity"
                    + " balanceQuantity=sum:totalQuantity-invoiceQuantity",
            "firmBookingOrderReport = bookingOrders@month by fromFirmUid: mtd=sum:totalCost",
            "firmBookingOrderReport = bookingOrders@lastMonth by fromFirmUid: lmtd=sum:totalCost",
            "skuBookingOrderReport = bookingOrders.items by productUid: quantity=sum:quantity totalCost=sum:totalCost invoiceQuantity=sum:invoiceQuantity"
                    + " units=units:quantity invoiceQuantityConversions=units:invoiceQuantity balanceQuantityConversions=units:quantity-invoiceQuantity",
            "firmSalesInvoiceReport = transactions by toFirmUid>firmUid: quantity=sum:totalQuantity totalCost=sum:totalCost",
            "skuSalesInvoiceReport = transactions.items by productUid: quantity=sum:quantity totalCost=sum:totalCost",
            "brandWiseProductivityDashboard = bookingOrders.items by product.brand>name: productiveCall=distinct:bookingOrderUid effectiveCoverage=distinct:fromFirmUid totalValue=sum:totalCost totalQuantity=sum:quantity",
            "firmPromoterReport = firmPromoterSummaries by firmUid: " + promoterSums(),
            "productPromoterReport = firmPromoterSummaries by productUid: " + promoterSums(),
            "staffPromoterReport = firmPromoterSummaries by staffUid: " + promoterSums(),
            "chainPromoterReport = firmPromoterSummaries by firm.chainChain>groupLabel: " + promoterSums(),
            "statePromoterReport = firmPromoterSummaries by firm.stateState>groupLabel: " + promoterSums(),
            "staffActivityReport = staffActivities by staffUid: staffActivities=rows",
            "channelActivityReport = staffChannelActivities by staffUid: visits=count allScheduledBeatCount=count allBeatCount=distinct:firmUid completedBeatCount=count:status=COMPLETED"
                    + " scheduledBeatCount=count:status=COMPLETED inProgressBeatCount=count:status=IN_PROGRESS inCompleteBeatCount=count:status=NOT_COMPLETED",
            "channelActivityReport = bookingOrders by staffUid: orderBookingCount=count greenCallCount=count:greenCall=1 salesValue=sum:totalCost uob=distinct:fromFirmUid linePerSales=avg:items",
            "channelActivityReport = bookingOrders@month by staffUid: mtduob=distinct:fromFirmUid",
            "channelActivityReport = bookingOrders.items by staffUid: totalLinePerSales=count",
            "staffChannelActivityCount! = staffChannelActivities: visits=count",
            "staffLastLocations = staffLocations by staffUid: last",
            "dashboard.schedule = staffBeatPlans by status: count=count",
            "dashboard.beat = beats by status: count=count",
            "dashboardScheduleData.schedule = staffBeatPlans: rows",
            "leaveSummary[].leaveDetails = staffLeaves by requestType>type: appliedLeaves=sum:days",
            "KpiTargetReport = kpiTargets by targetName: last inputs=rows",
    };

    private static String promoterSums() {
        StringBuilder sums = new StringBuilder();
        for (String field : new String[]{"salesQty", "purchaseQty", "returnQty", "damageQty", "salesValue",
                "purchaseValue", "returnValue", "damageValue", "openingStock", "closingStock", "availableStock"}) {
            sums.append(field).append("=sum:").append(field).append(' ');
        }
        return sums.toString();
    }

    private static final Map<String, String> KINDS = new HashMap<>();
    private static final Map<String, String> SINGULAR = new HashMap<>();
    private static final Set<String> ONE = new HashSet<>();
    private static final Map<String, List<String>> REPORT_PARTS = new LinkedHashMap<>();
    private static final Set<String> COMPOSITES = new HashSet<>();

    static {
        for (String line : SCHEMA) {
            String[] words = line.split(" ");
            String kind = words[0];
            KINDS.put(kind, kind);
            for (int i = 1; i < words.length; i++) {
                String field = words[i];
                if (field.startsWith("~")) {
                    field = field.substring(1);
                    SINGULAR.put(kind, field);
                }
                if (field.endsWith("!")) {
                    field = field.substring(0, field.length() - 1);
                    ONE.add(field);
                }
                KINDS.put(field, kind);
            }
        }
        for (String report : REPORTS) {
            String[] sides = report.split(" = ", 2);
            for (String name : sides[0].split(" ")) {
                if (name.endsWith("!")) {
                    name = name.substring(0, name.length() - 1);
                    ONE.add(name);
                }
                REPORT_PARTS.computeIfAbsent(name, n -> new ArrayList<>()).add(sides[1]);
                if (name.contains(".")) {
                    COMPOSITES.add(name.substring(0, name.indexOf('.')));
                }
            }
        }
    }

    private final Map<String, List<JsonObject>> rows = new LinkedHashMap<>();

    /** The rows of a JSON object {"kind": [rows], ...}, as the seed data file holds them. */
    GraphStore(Reader seed) throws IOException {
        JsonObject data = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> kind : data.entrySet()) {
            for (JsonElement row : kind.getValue().getAsJsonArray()) {
                rows(kind.getKey()).add(row.getAsJsonObject());
            }
        }
    }

    static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    synchronized List<JsonObject> rows(String kind) {
        return rows.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The row of the kind with this uid, or null. */
    synchronized JsonObject find(String kind, String uid) {
        for (JsonObject row : rows(kind)) {
            if (uid.equals(string(row, "uid"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Stores each row, a new one under a new uid, one with a known uid over the fields it had,
     * and stamps it updated now. Gives the rows as stored.
     */
    synchronized JsonArray store(String kind, JsonElement input) {
        JsonArray list = new JsonArray();
        if (input != null && input.isJsonArray()) {
            list = input.getAsJsonArray();
        } else if (input != null && input.isJsonObject()) {
            list.add(input);
        }
        JsonArray stored = new JsonArray();
        String now = now();
        for (JsonElement element : list) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject row = element.getAsJsonObject().deepCopy();
            String uid = string(row, "uid");
            if (uid == null || uid.isEmpty()) {
                row.addProperty("uid", UUID.randomUUID().toString());
            }
            JsonObject old = find(kind, string(row, "uid"));
            if (old != null) {
                for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                    old.add(field.getKey(), field.getValue());
                }
                row = old;
            } else {
                rows(kind).add(row);
            }
            if (!row.has("createdAt") || row.get("createdAt").isJsonNull()) {
                row.addProperty("createdAt", now);
            }
            row.addProperty("updatedAt", now);
            if (kind.equals("userQuizzes") && "1".equals(string(row, "isSubmitted"))) {
                score(row);
            }
            storeNested(kind, row);
            stored.add(row.deepCopy());
        }
        return stored;
    }

    /**
     * A submitted attempt scored from its answers against its quiz's questions: those answered,
     * those answered right (the same choices), and the quiz's total score in that share.
     */
    private void score(JsonObject attempt) {
        int answered = 0, right = 0, questions = 0;
        for (JsonObject question : rows("quizQuestions")) {
            if (!String.valueOf(string(question, "quizUid")).equals(string(attempt, "quizUid"))) {
                continue;
            }
            questions++;
            for (JsonObject response : rows("userResponses")) {
                String given = string(response, "answer");
                if (given != null && !given.isEmpty() && String.valueOf(string(question, "uid")).equals(string(response, "questionUid"))
                        && String.valueOf(string(attempt, "uid")).equals(string(response, "userQuizUid"))) {
                    answered++;
                    right += choices(given).equals(choices(string(question, "answer"))) ? 1 : 0;
                }
            }
        }
        JsonObject quiz = find("quizDefinitions", String.valueOf(string(attempt, "quizUid")));
        double total = quiz != null && quiz.get("totalScore") instanceof JsonPrimitive ? quiz.get("totalScore").getAsDouble() : 0;
        attempt.addProperty("noOfQuestionsAtempted", answered);
        attempt.addProperty("noOfCorrectAnswered", right);
        attempt.addProperty("totalScore", Math.round(total));
        attempt.addProperty("obtainedScore", questions == 0 ? 0 : Math.round(total * right / questions));
    }

    /** The choices of an answer, one letter each ("AC"), in any order. */
    private static Set<String> choices(String answer) {
        return new HashSet<>(List.of(String.valueOf(answer).split("")));
    }

    /**
     * Rows nested in a row under the name of a kind (a beat's beatPlans, an activity's images) are
     * stored in that kind as well, naming the row by "<singular of its kind>Uid".
     */
    private void storeNested(String kind, JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            String nestedKind = KINDS.get(field.getKey());
            if (nestedKind == null || nestedKind.equals(kind) || !field.getValue().isJsonArray()) {
                continue;
            }
            JsonArray nested = new JsonArray();
            for (JsonElement item : field.getValue().getAsJsonArray()) {
                if (item.isJsonObject()) {
                    JsonObject copy = item.getAsJsonObject().deepCopy();
                    copy.add(singular(kind) + "Uid", row.get("uid"));
                    nested.add(copy);
                }
            }
            store(nestedKind, nested);
        }
    }

    // <editor-fold desc="OPERATIONS">

    /** Thrown for a request that can't be run: the message goes to the caller's errors. */
    static class GraphException extends Exception {
        GraphException(String message) {
            super(message);
        }
    }

    /**
     * Runs the request's operation: {"operationName", "query", "variables"}. Gives {"data": {root
     * fields}, "errors": [...]}; a root field that this server does not know answers null with an
     * error, as GraphQL does. The staff is the session's, whose team the dashboard counts.
     */
    JsonObject execute(JsonObject request, JsonObject staff) throws GraphException {
        String query = string(request, "query");
        String name = string(request, "operationName");
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        if (query == null) {
            throw new GraphException("Must provide a query string.");
        }
        Document document;
        try {
            document = Parser.parse(ParserEnvironment.newParserEnvironment().document(query)
                    .parserOptions(ParserOptions.newParserOptions().maxTokens(Integer.MAX_VALUE).build()).build());
        } catch (InvalidSyntaxException e) {
            throw new GraphException(e.getMessage());
        }
        OperationDefinition operation = null;
        for (OperationDefinition definition : document.getDefinitionsOfType(OperationDefinition.class)) {
            if (name == null || name.equals(definition.getName())) {
                operation = definition;
            }
        }
        if (operation == null) {
            throw new GraphException("Unknown operation named '" + name + "'.");
        }
        boolean mutation = operation.getOperation() == OperationDefinition.Operation.MUTATION;
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Field field : operation.getSelectionSet().getSelectionsOfType(Field.class)) {
            Map<String, JsonElement> arguments = new LinkedHashMap<>();
            for (Argument argument : field.getArguments()) {
                arguments.put(argument.getName(), value(argument.getValue(), variables));
            }
            String kind = KINDS.get(field.getName());
            try {
                JsonElement value = mutation ? write(field.getName(), arguments)
                        : field.getName().equals("dashboard") ? dashboard(arguments.get("where"), staff)
                        : field.getName().equals("dashboardStaffData") ? dashboardStaff(arguments.get("where"), staff)
                        : field.getName().matches("staffLastLocations|salesReport|salesVolumeReport|staffRanking|expenseReport|channelActivityReport") ? read(field.getName(), inTeam(arguments.get("where"), staff))
                        : read(field.getName(), arguments.get("where"));
                data.add(field.getResultKey(), select(value, field.getSelectionSet(), kind));
            } catch (GraphException e) {
                data.add(field.getResultKey(), JsonNull.INSTANCE);
                JsonObject error = new JsonObject();
                error.addProperty("message", e.getMessage());
                JsonArray path = new JsonArray();
                path.add(field.getResultKey());
                error.add("path", path);
                errors.add(error);
            }
        }
        if (errors.size() > 0 && errors.size() == data.size()) {
            throw new GraphException(errors.get(0).getAsJsonObject().get("message").getAsString());
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("errors", errors);
        return result;
    }

    private JsonElement read(String field, JsonElement where) throws GraphException {
        if (COMPOSITES.contains(field) || COMPOSITES.contains(field + "[]")) {
            return composite(field, where);
        }
        List<String> report = REPORT_PARTS.get(field);
        if (report != null) {
            JsonArray groups = group(report.get(0), where);
            String key = report.get(0).split(": ", 2)[0].replaceAll(".* by (.*>)?", "");
            for (String source : report.subList(1, report.size())) {
                merge(groups, group(source, where), key);
            }
            if (ONE.contains(field)) {
                return groups.size() == 0 ? JsonNull.INSTANCE : groups.get(0);
            }
            return groups;
        }
        String kind = KINDS.get(field);
        if (kind == null) {
            throw new GraphException("Cannot query field '" + field + "'.");
        }
        List<JsonObject> found = filter(kind, rows(kind), where);
        if (ONE.contains(field)) {
            return found.isEmpty() ? JsonNull.INSTANCE : found.get(found.size() - 1);
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /** The filter kept to the rows of the staff's team, the staff and the reportees ("staffUid"), or to the one of them that it names. */
    private static JsonObject inTeam(JsonElement where, JsonObject staff) {
        JsonArray team = staff.get("reportees") instanceof JsonArray ? staff.getAsJsonArray("reportees").deepCopy() : new JsonArray();
        team.add(staff.get("uid"));
        JsonObject scope = where != null && where.isJsonObject() ? where.getAsJsonObject().deepCopy() : new JsonObject();
        if (scope.get("staffUid") instanceof JsonPrimitive && team.contains(scope.get("staffUid"))) {
            return scope;
        }
        JsonObject members = new JsonObject();
        members.add("in", team);
        scope.add("staffUid", members);
        return scope;
    }

    /**
     * The dashboard of the staff's team, the staff and the reportees: the reports "dashboard.*" on
     * the team's rows, with the attendances of the period ("date"), the team's staffs counted, its
     * staffs counted by their login of the period ("login"), and those without an attendance of the
     * period counted as "Not Logged In".
     */
    private JsonElement dashboard(JsonElement where, JsonObject staff) {
        JsonObject scope = inTeam(where, staff);
        JsonArray team = scope.getAsJsonObject("staffUid").getAsJsonArray("in");
        scope.add("attendanceDate", scope.get("date"));
        JsonObject dashboard = composite("dashboard", scope).getAsJsonObject();
        JsonObject members = new JsonObject();
        members.add("uids", team);
        List<JsonObject> absent = filter("staffs", rows("staffs"), members);
        dashboard.add("attendance", group("staffs: count=count", members));
        Map<String, String> logins = logins(scope);
        absent.removeIf(member -> logins.containsKey(string(member, "uid")));
        dashboard.add("login", new JsonArray());
        for (String status : new String[]{"Logged In", "Logged Out"}) {
            int count = java.util.Collections.frequency(logins.values(), status);
            if (count > 0) {
                JsonObject login = new JsonObject();
                login.addProperty("status", status);
                login.addProperty("count", count);
                dashboard.getAsJsonArray("login").add(login);
            }
        }
        if (!absent.isEmpty()) {
            JsonObject notLoggedIn = new JsonObject();
            notLoggedIn.addProperty("status", "Not Logged In");
            notLoggedIn.addProperty("count", absent.size());
            dashboard.getAsJsonArray("login").add(notLoggedIn);
        }
        return dashboard;
    }

    /**
     * The staff of a dashboard card, {"staff": rows}: the staff's team as dashboard() counts it; for the type
     * "Login", those whose login of the period ("date") is the "label", or for "Not Logged In" those
     * without an attendance of the period.
     */
    private JsonElement dashboardStaff(JsonElement where, JsonObject staff) {
        JsonObject request = where != null && where.isJsonObject() ? where.getAsJsonObject() : new JsonObject();
        JsonObject members = new JsonObject();
        members.add("uids", staff.get("reportees") instanceof JsonArray ? staff.getAsJsonArray("reportees").deepCopy() : new JsonArray());
        members.getAsJsonArray("uids").add(staff.get("uid"));
        List<JsonObject> listed = filter("staffs", rows("staffs"), members);
        if ("Login".equals(string(request, "type"))) {
            boolean absent = "Not Logged In".equals(string(request, "label"));
            JsonObject period = new JsonObject();
            period.add("attendanceDate", request.get("date"));
            Set<String> marked = new HashSet<>();
            for (Map.Entry<String, String> login : logins(period).entrySet()) {
                if (absent || string(request, "label").equals(login.getValue())) {
                    marked.add(login.getKey());
                }
            }
            listed.removeIf(member -> marked.contains(string(member, "uid")) == absent);
            Map<String, JsonObject> days = attendances(period);
            listed.replaceAll(member -> {   // a listed login carries its day's login and logout times
                JsonObject day = days.get(string(member, "uid"));
                if (day == null) {
                    return member;
                }
                JsonObject copy = member.deepCopy();
                copy.add("loginTime", day.get("loginTime"));
                copy.add("logoutTime", day.get("logoutTime"));
                return copy;
            });
        }
        JsonArray list = new JsonArray();
        listed.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("staff", list);
        return answer;
    }

    /**
     * Each staff's login of the attendances that the filter keeps, by staffUid: "Logged In" with one
     * not checked out (the app writes its check-in with the status PRESENT and sets its logoutTime on
     * check-out), else "Logged Out".
     */
    private Map<String, String> logins(JsonObject where) {
        Map<String, String> logins = new LinkedHashMap<>();
        attendances(where).forEach((uid, attendance) ->
                logins.put(uid, string(attendance, "logoutTime") == null ? "Logged In" : "Logged Out"));
        return logins;
    }

    /** Each staff's attendance of those that the filter keeps, by staffUid: one not checked out, else any. */
    private Map<String, JsonObject> attendances(JsonObject where) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject attendance : filter("staffAttendances", rows("staffAttendances"), where)) {
            if (string(attendance, "logoutTime") == null) {
                days.put(string(attendance, "staffUid"), attendance);
            } else {
                days.putIfAbsent(string(attendance, "staffUid"), attendance);
            }
        }
        return days;
    }

    /**
     * Stores what each argument holds: "input" in the field's kind, another argument in the kind
     * of its name. Answers the rows that the last argument stored.
     */
    private JsonElement write(String field, Map<String, JsonElement> arguments) throws GraphException {
        String kind = KINDS.get(field);
        if (kind == null) {
            throw new GraphException("Cannot query field '" + field + "' on type 'Mutation'.");
        }
        JsonArray stored = new JsonArray();
        // The staff notifications that a notificationWhere names (for its userUid): the one opened
        // (notificationId) is marked read, those that the list reports (notificationIds) clicked.
        if (field.equals("staffNotification") && arguments.get("input") != null && arguments.get("input").isJsonObject()
                && arguments.get("input").getAsJsonObject().get("notificationWhere") instanceof JsonObject) {
            return markRead(kind, arguments.get("input").getAsJsonObject());
        }
        // The order handed to rejectBookingOrder is rejected.
        if (field.equals("rejectBookingOrder") && arguments.get("input") != null && arguments.get("input").isJsonObject()) {
            arguments.get("input").getAsJsonObject().addProperty("status", "REJECTED");
        }
        // A bill sent with its payments was last paid the amount of the one of the latest paymentDate.
        if (kind.equals("bills") && arguments.get("input") instanceof JsonArray) {
            for (JsonElement bill : arguments.get("input").getAsJsonArray()) {
                JsonObject last = null;
                for (JsonElement payment : bill.getAsJsonObject().get("payments") instanceof JsonArray
                        ? bill.getAsJsonObject().getAsJsonArray("payments") : new JsonArray()) {
                    if (last == null || String.valueOf(string(payment.getAsJsonObject(), "paymentDate")).compareTo(String.valueOf(string(last, "paymentDate"))) >= 0) {
                        last = payment.getAsJsonObject();
                    }
                }
                if (last != null) {
                    bill.getAsJsonObject().add("lastAmountReceived", last.get("amountPaid"));
                }
            }
        }
        // A task is approved once its approval log holds what its type asks for, as the app's
        // Task.getApprovalComplete counts it: two entries with multi-approval, else one.
        if (kind.equals("tasks") && arguments.get("input") instanceof JsonObject
                && arguments.get("input").getAsJsonObject().get("approvalLog") instanceof JsonArray) {
            JsonObject task = arguments.get("input").getAsJsonObject();
            JsonObject type = find("taskTypes", String.valueOf(string(task, "taskTypeUid")));
            if (task.getAsJsonArray("approvalLog").size() >= (type != null && "1".equals(string(type, "multiApproval")) ? 2 : 1)) {
                task.addProperty("approved", 1);
            }
        }
        for (Map.Entry<String, JsonElement> argument : arguments.entrySet()) {
            String argumentKind = argument.getKey().equals("input") ? kind : KINDS.get(argument.getKey());
            if (argumentKind != null) {
                stored = store(argumentKind, argument.getValue());
            }
        }
        if (ONE.contains(field)) {
            return stored.size() == 0 ? JsonNull.INSTANCE : stored.get(0);
        }
        return stored;
    }

    /** Marks read the row of the notificationWhere's notificationId, else clicked those of its notificationIds; gives them as stored. */
    private JsonArray markRead(String kind, JsonObject input) {
        JsonObject which = input.getAsJsonObject("notificationWhere");
        boolean opened = which.get("notificationId") instanceof JsonPrimitive;
        JsonArray uids = which.get("notificationIds") instanceof JsonArray && !opened ? which.getAsJsonArray("notificationIds").deepCopy() : new JsonArray();
        if (opened) {
            uids.add(which.get("notificationId"));
        }
        JsonObject where = new JsonObject();
        where.add("uids", uids);
        where.add("userUid", input.get("userUid") == null ? JsonNull.INSTANCE : input.get("userUid"));
        JsonArray read = new JsonArray();
        for (JsonObject row : uids.size() == 0 ? new ArrayList<JsonObject>() : filter(kind, rows(kind), where)) {
            JsonObject mark = new JsonObject();
            mark.add("uid", row.get("uid"));
            mark.addProperty(opened ? "read" : "click", 1);
            read.add(mark);
        }
        return store(kind, read);
    }

    private static JsonElement value(Value<?> value, JsonObject variables) {
        if (value instanceof VariableReference) {
            JsonElement variable = variables.get(((VariableReference) value).getName());
            return variable == null ? JsonNull.INSTANCE : variable;
        } else if (value instanceof StringValue) {
            return new JsonPrimitive(((StringValue) value).getValue());
        } else if (value instanceof EnumValue) {
            return new JsonPrimitive(((EnumValue) value).getName());
        } else if (value instanceof IntValue) {
            return new JsonPrimitive(((IntValue) value).getValue());
        } else if (value instanceof FloatValue) {
            return new JsonPrimitive(((FloatValue) value).getValue());
        } else if (value instanceof BooleanValue) {
            return new JsonPrimitive(((BooleanValue) value).isValue());
        } else if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            for (Value<?> item : ((ArrayValue) value).getValues()) {
                array.add(value(item, variables));
            }
            return array;
        } else if (value instanceof ObjectValue) {
            JsonObject object = new JsonObject();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) {
                object.add(field.getName(), value(field.getValue(), variables));
            }
            return object;
        }
        return JsonNull.INSTANCE;
    }

    // </editor-fold>

    // <editor-fold desc="SELECTION">

    /**
     * The value with the fields that the selection set asks for, at every level. A password is
     * never given out.
     */
    private JsonElement select(JsonElement value, SelectionSet selection, String kind) {
        if (value == null || value.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (value.isJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                list.add(select(item, selection, kind));
            }
            return list;
        }
        if (!value.isJsonObject()) {
            return value;
        }
        JsonObject row = value.getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (selection == null) {
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                if (!field.getKey().equals("password")) {
                    answer.add(field.getKey(), field.getValue());
                }
            }
            return answer;
        }
        for (Field field : selection.getSelectionsOfType(Field.class)) {
            String name = field.getName();
            if (name.equals("password")) {
                continue;
            }
            JsonElement fieldValue = row.get(name);
            String fieldKind = KINDS.get(name);
            if ((fieldValue == null || fieldValue.isJsonNull()) && field.getSelectionSet() != null) {
                fieldValue = related(row, name, kind);
            }
            if (fieldValue != null) {
                answer.add(field.getResultKey(), select(fieldValue, field.getSelectionSet(), fieldKind));
            }
        }
        return answer;
    }

    /**
     * A nested object or list that the row does not hold: the row that its "<field>Uid" names, or
     * for a plural field the rows of that kind that name this row by "<singular of its kind>Uid".
     */
    private JsonElement related(JsonObject row, String field, String kind) {
        String fieldKind = kindOf(field);
        if (fieldKind == null) {
            return null;
        }
        String uid = string(row, field + "Uid");
        if (uid != null) {
            return find(fieldKind, uid);
        }
        String own = string(row, "uid");
        if (!field.endsWith("s") || kind == null || own == null) {
            return null;
        }
        String key = singular(kind) + "Uid";
        JsonArray list = new JsonArray();
        for (JsonObject other : rows(fieldKind)) {
            if (own.equals(string(other, key))) {
                list.add(other);
            }
        }
        return list;
    }

    /** The kind of the rows that a field holds: its own, or that of its plural. */
    static String kindOf(String field) {
        String kind = KINDS.get(field);
        return kind != null ? kind : KINDS.get(field + "s");
    }

    private static String singular(String kind) {
        String singular = SINGULAR.get(kind);
        if (singular != null) {
            return singular;
        }
        if (kind.endsWith("ies")) {
            return kind.substring(0, kind.length() - 3) + "y";
        }
        return kind.endsWith("s") ? kind.substring(0, kind.length() - 1) : kind;
    }

    // </editor-fold>

    // <editor-fold desc="FILTERS">

    /**
     * The rows that pass the filter. Each key of "where" applies to rows that have that field:
     * a value is matched as it is, {"between": [a, b]} (a null end is open), {"in": [...]}, {"lte": x}, {"gte": x} and
     * {"ne": x} as they say. "updatedAt" and "<kind>LastUpdatedAt" keep the rows updated since,
     * "uids" the rows of those uids. A key that a row lacks leaves that row in.
     */
    private List<JsonObject> filter(String kind, List<JsonObject> candidates, JsonElement where) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            for (JsonObject row : candidates) {
                if (where == null || !where.isJsonObject() || matches(kind, row, where.getAsJsonObject())) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    private static boolean matches(String kind, JsonObject row, JsonObject where) {
        for (Map.Entry<String, JsonElement> entry : where.entrySet()) {
            String key = entry.getKey();
            JsonElement condition = entry.getValue();
            if (condition.isJsonNull()) {
                continue;
            }
            if (key.equals("uids")) {
                if (condition.isJsonArray() && condition.getAsJsonArray().size() > 0
                        && !condition.getAsJsonArray().contains(row.get("uid"))) {
                    return false;
                }
                continue;
            }
            if (key.endsWith("LastUpdatedAt")) {
                if (!kind.startsWith(key.substring(0, key.length() - "LastUpdatedAt".length()))) {
                    continue;
                }
                key = "updatedAt";
            }
            JsonElement value = row.get(key);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (key.equals("updatedAt") && condition.isJsonPrimitive()) {
                if (compare(value, condition) < 0) {
                    return false;
                }
            } else if (condition.isJsonObject()) {
                JsonObject test = condition.getAsJsonObject();
                if (test.has("between") && test.get("between").isJsonArray() && test.getAsJsonArray("between").size() == 2
                        && (!test.getAsJsonArray("between").get(0).isJsonNull() && compare(value, test.getAsJsonArray("between").get(0)) < 0
                        || !test.getAsJsonArray("between").get(1).isJsonNull() && compare(value, test.getAsJsonArray("between").get(1)) > 0)) {
                    return false;
                }
                if (test.has("in") && test.get("in").isJsonArray() && !contains(test.getAsJsonArray("in"), value)) {
                    return false;
                }
                if (test.has("lte") && compare(value, test.get("lte")) > 0
                        || test.has("gte") && compare(value, test.get("gte")) < 0
                        || test.has("ne") && compare(value, test.get("ne")) == 0) {
                    return false;
                }
            } else if (condition.isJsonPrimitive() && compare(value, condition) != 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JsonArray list, JsonElement value) {
        for (JsonElement item : list) {
            if (compare(value, item) == 0) {
                return true;
            }
        }
        return false;
    }

    /** Numbers as numbers, anything else (dates are "yyyy-MM-dd HH:mm:ss") as text. */
    private static int compare(JsonElement a, JsonElement b) {
        if (!a.isJsonPrimitive() || b == null || !b.isJsonPrimitive()) {
            return a.equals(b) ? 0 : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a.getAsString()), Double.parseDouble(b.getAsString()));
        } catch (NumberFormatException e) {
            return a.getAsString().compareTo(b.getAsString());
        }
    }

    // </editor-fold>

    // <editor-fold desc="REPORTS">

    /** An object whose fields are the reports "field.part" (a list holding it for "field[]"). */
    private JsonElement composite(String field, JsonElement where) {
        boolean list = COMPOSITES.contains(field + "[]");
        String prefix = field + (list ? "[]." : ".");
        JsonObject object = new JsonObject();
        for (Map.Entry<String, List<String>> part : REPORT_PARTS.entrySet()) {
            if (part.getKey().startsWith(prefix)) {
                object.add(part.getKey().substring(prefix.length()), group(part.getValue().get(0), where));
            }
        }
        if (!list) {
            return object;
        }
        JsonArray array = new JsonArray();
        array.add(object);
        return array;
    }

    /** One report: "source [by key[>name]]: aggregates". */
    private JsonArray group(String definition, JsonElement where) {
        String[] sides = definition.split(": ", 2);
        String[] source = sides[0].split(" by ");
        String[] path = source[0].split("\\.");
        String key = source.length > 1 ? source[1] : null;
        String name = key;
        if (key != null && key.contains(">")) {
            name = key.substring(key.indexOf('>') + 1);
            key = key.substring(0, key.indexOf('>'));
        }
        boolean month = path[0].contains("@");
        boolean lastMonth = path[0].endsWith("@lastMonth");
        path[0] = path[0].replaceAll("@.*", "");
        if (path[0].equals("bookingOrders") && where != null && where.isJsonObject() && where.getAsJsonObject().has("scheduledTime")) {
            // A visit report's period ("scheduledTime") is the orders' bookingTime.
            where = where.deepCopy();
            where.getAsJsonObject().add("bookingTime", where.getAsJsonObject().remove("scheduledTime"));
        }
        if (month && where != null && where.isJsonObject() && where.getAsJsonObject().has("bookingTime")
                && where.getAsJsonObject().getAsJsonObject("bookingTime").has("between")
                && !where.getAsJsonObject().getAsJsonObject("bookingTime").getAsJsonArray("between").get(1).isJsonNull()) {
            // Month to date: from the first of the month that the period ends in (a month before for last month to date).
            where = where.deepCopy();
            JsonArray between = where.getAsJsonObject().getAsJsonObject("bookingTime").getAsJsonArray("between");
            if (lastMonth) {
                DateTimeFormatter format = DateTimeFormatter.ofPattern(DATE_FORMAT);
                between.set(1, new JsonPrimitive(LocalDateTime.parse(between.get(1).getAsString(), format).minusMonths(1).format(format)));
            }
            between.set(0, new JsonPrimitive(between.get(1).getAsString().substring(0, 8) + "01 00:00:00"));
        }
        if (path[0].equals("staffAttendances") && where != null && where.isJsonObject() && where.getAsJsonObject().has("expenseDate")) {
            // An expense report's period ("expenseDate") is the attendances' attendanceDate.
            where = where.deepCopy();
            where.getAsJsonObject().add("attendanceDate", where.getAsJsonObject().remove("expenseDate"));
        }
        if (path[0].equals("bookingOrders") && where != null && where.isJsonObject() && where.getAsJsonObject().has("firmUid")) {
            // The order reports' customer ("firmUid") is the order's fromFirmUid.
            where = where.deepCopy();
            where.getAsJsonObject().add("fromFirmUid", where.getAsJsonObject().remove("firmUid"));
        }
        if (path.length == 1 && path[0].equals("bookingOrders") && where != null && where.isJsonObject()
                && where.getAsJsonObject().has("productUid") && !where.getAsJsonObject().get("productUid").isJsonNull()) {
            // One product's order report sums that product's items of the orders.
            path = new String[]{"bookingOrders", "items"};
            sides[1] = sides[1].replace("sum:totalQuantity", "sum:quantity");
        }
        if (path[0].equals("bookingOrders") && where != null && where.isJsonObject() && where.getAsJsonObject().has("fromDate")
                && where.getAsJsonObject().has("toDate")) {
            // The brand report's period ("fromDate" to "toDate") is of whole days of the orders' bookingTime.
            where = where.deepCopy();
            JsonArray between = new JsonArray();
            between.add(where.getAsJsonObject().remove("fromDate").getAsString().substring(0, 10) + " 00:00:00");
            between.add(where.getAsJsonObject().remove("toDate").getAsString().substring(0, 10) + " 23:59:59");
            JsonObject period = new JsonObject();
            period.add("between", between);
            where.getAsJsonObject().add("bookingTime", period);
        }
        if (path[0].equals("employeeTargets") && where != null && where.isJsonObject()) {
            // A sales report's targets are its staff's ("employeeUid") of the periods that meet its own ("bookingTime").
            where = where.deepCopy();
            where.getAsJsonObject().add("employeeUid", where.getAsJsonObject().remove("staffUid"));
            JsonElement period = where.getAsJsonObject().remove("bookingTime");
            if (period instanceof JsonObject && period.getAsJsonObject().get("between") instanceof JsonArray) {
                JsonArray between = period.getAsJsonObject().getAsJsonArray("between");
                where.getAsJsonObject().add("startDate", JsonParser.parseString("{\"lte\": " + between.get(1) + "}"));
                where.getAsJsonObject().add("endDate", JsonParser.parseString("{\"gte\": " + between.get(0) + "}"));
            }
        }
        Boolean primary = null;
        if (path[0].equals("bookingOrders") && where != null && where.isJsonObject() && where.getAsJsonObject().has("orderType")
                && !where.getAsJsonObject().get("orderType").isJsonNull()) {
            // A report's order type is primary ("0") or secondary ("1"): as the app tells its own orders apart, an order
            // is primary when its customer's channel is of channelType 1. The order's own orderType says how it was taken.
            where = where.deepCopy();
            primary = "0".equals(where.getAsJsonObject().remove("orderType").getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            for (JsonObject row : filter(path[0], rows(path[0]), where)) {
                JsonObject channel = find("channels", groupKey(row, "fromFirm.channelUid"));
                if (primary != null && primary != (channel != null && "1".equals(string(channel, "channelType")))) {
                    continue;
                }
                // A report's staff filters: the designations and states of the rows' staff.
                if (row.has("staffUid") && (!allowed(where, "designations", row, "staff.designationUid")
                        || !allowed(where, "states", row, "staff.stateState"))) {
                    continue;
                }
                if (path.length == 1) {
                    found.add(row);
                } else if (row.has(path[1]) && row.get(path[1]).isJsonArray()) {
                    for (JsonElement item : row.getAsJsonArray(path[1])) {
                        JsonObject merged = item.getAsJsonObject().deepCopy();
                        // An item report's product filters keep the items of products of those brands, categories and sub-categories.
                        if (!allowed(where, "brands", merged, "product.brand") || !allowed(where, "categories", merged, "product.category")
                                || !allowed(where, "subCategories", merged, "product.subCategory")) {
                            continue;
                        }
                        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                            if (!merged.has(field.getKey()) && field.getValue().isJsonPrimitive()) {
                                merged.add(field.getKey(), field.getValue());
                            }
                        }
                        // An item names its row as nested rows are stored, by "<singular of its kind>Uid" (an order's bookingOrderUid).
                        merged.add(singular(path[0]) + "Uid", row.get("uid"));
                        if (where != null && where.isJsonObject() && !matches(path[0], merged, where.getAsJsonObject())) {
                            continue;
                        }
                        found.add(merged);
                    }
                }
            }
        }
        if (sides[1].trim().equals("rows")) {
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return list;
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject row : found) {
            groups.computeIfAbsent(key == null ? "" : groupKey(row, key), k -> new ArrayList<>()).add(row);
        }
        List<JsonObject> answers = new ArrayList<>();
        String sortBy = null;
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            JsonObject answer = new JsonObject();
            if (name != null) {
                answer.addProperty(name, group.getKey());
            }
            for (String aggregate : sides[1].trim().split(" ")) {
                if (aggregate.startsWith("-")) {
                    aggregate = aggregate.substring(1);
                    sortBy = aggregate.split("=")[0];
                }
                aggregate(answer, aggregate, group.getValue());
            }
            answers.add(answer);
        }
        if (sortBy != null) {
            String by = sortBy;
            answers.sort((a, b) -> Double.compare(b.get(by).getAsDouble(), a.get(by).getAsDouble()));
        }
        JsonArray list = new JsonArray();
        answers.forEach(list::add);
        return list;
    }

    /** Whether the list the where gives under this key is missing or empty, or holds the row's value at this path. */
    private boolean allowed(JsonElement where, String key, JsonObject row, String path) {
        JsonElement list = where != null && where.isJsonObject() ? where.getAsJsonObject().get(key) : null;
        return list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0
                || list.getAsJsonArray().contains(new JsonPrimitive(groupKey(row, path)));
    }

    private String groupKey(JsonObject row, String key) {
        String[] parts = key.split("\\.");
        JsonObject holder = row;
        if (parts.length > 1) {
            JsonElement related = row.get(parts[0]);
            if (related == null || !related.isJsonObject()) {
                related = related(row, parts[0], null);
            }
            holder = related != null && related.isJsonObject() ? related.getAsJsonObject() : new JsonObject();
        }
        String value = string(holder, parts[parts.length - 1]);
        return value == null ? "" : value;
    }

    private void aggregate(JsonObject answer, String aggregate, List<JsonObject> rows) {
        if (aggregate.equals("last")) {
            for (Map.Entry<String, JsonElement> field : rows.get(rows.size() - 1).entrySet()) {
                answer.add(field.getKey(), field.getValue());
            }
            return;
        }
        String[] parts = aggregate.split("=", 2);
        String[] how = parts[1].split(":");
        String condition = how.length > (how[0].equals("count") ? 1 : 2) ? how[how.length - 1] : null;
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            String[] only = condition == null ? null : condition.split("=");
            if (only == null || only[1].replace('_', ' ').equalsIgnoreCase(string(row, only[0]))) {
                kept.add(row);
            }
        }
        if (how[0].equals("count")) {
            answer.addProperty(parts[0], kept.size());
        } else if (how[0].equals("distinct") || how[0].equals("days")) {
            Set<String> values = new HashSet<>();
            kept.forEach(row -> values.add(how[0].equals("days") ? String.valueOf(string(row, how[1])).split(" ")[0] : string(row, how[1])));
            answer.addProperty(parts[0], values.size());
        } else if (how[0].equals("rows")) {
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            answer.add(parts[0], list);
        } else if (how[0].equals("avg")) {
            double sum = 0;
            for (JsonObject row : kept) {
                JsonElement value = row.get(how[1]);
                sum += value != null && value.isJsonArray() ? value.getAsJsonArray().size() : 0;
            }
            answer.addProperty(parts[0], kept.isEmpty() ? 0 : Math.round(sum / kept.size()));
        } else if (how[0].equals("sum")) {
            answer.addProperty(parts[0], sum(kept, how[1]));
        } else if (how[0].equals("units")) {
            JsonObject product = find("products", String.valueOf(string(rows.get(0), "productUid")));
            JsonArray units = new JsonArray();
            if (product != null && product.get("primaryUnit") instanceof JsonObject) {
                units.add(product.get("primaryUnit"));
            }
            if (product != null && product.get("secondaryUnits") instanceof JsonArray) {
                units.addAll(product.getAsJsonArray("secondaryUnits"));
            }
            JsonArray quantities = new JsonArray();
            for (JsonElement unit : units) {
                JsonObject quantity = new JsonObject();
                quantity.add("name", unit.getAsJsonObject().get("name"));
                quantity.addProperty("quantity", sum(kept, how[1]) / unit.getAsJsonObject().get("multiplier").getAsDouble());
                quantities.add(quantity);
            }
            answer.add(parts[0], quantities);
        }
    }

    /** The sum of the rows' field, "a-b" of a less b. */
    private static double sum(List<JsonObject> rows, String fields) {
        String[] terms = fields.split("-");
        double sum = 0;
        for (JsonObject row : rows) {
            for (int i = 0; i < terms.length; i++) {
                JsonElement value = row.get(terms[i]);
                if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                    sum += i == 0 ? value.getAsDouble() : -value.getAsDouble();
                }
            }
        }
        return sum;
    }

    /** Adds each group of another source to the group of the same key, or as a group of its own. */
    private static void merge(JsonArray groups, JsonArray more, String key) {
        for (JsonElement extra : more) {
            JsonObject target = null;
            for (JsonElement group : groups) {
                if (group.getAsJsonObject().get(key).equals(extra.getAsJsonObject().get(key))) {
                    target = group.getAsJsonObject();
                }
            }
            if (target == null) {
                groups.add(extra);
            } else {
                for (Map.Entry<String, JsonElement> field : extra.getAsJsonObject().entrySet()) {
                    target.add(field.getKey(), field.getValue());
                }
            }
        }
    }

    // </editor-fold>

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
