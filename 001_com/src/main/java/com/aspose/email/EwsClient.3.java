package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteDateTransitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTransitionsGroupsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTransitionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteRuleOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPeriodsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PeriodType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurringDayTransitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TransitionTargetKindType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TransitionTargetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TransitionType;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureDecoder;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EwsClient extends FreeBusyParser implements IEWSClient {

    static TimeZoneDefinitionType buildTimeZoneDefinition(TimeZoneRules timeZone, DateTime date) {
        // Find the rules for the date
        ScheduleRule rule = null;

        boolean isUtc = date.getKind() == 1;

        for (int i = 0; i < timeZone.getAdjustmentRules().size(); i++) {
            ScheduleRule arule = (ScheduleRule) timeZone.getAdjustmentRules().get_Item(i);

            DateTime from = (isUtc ? arule.getFirst().getUtcDateTime() :
                    arule.getFirst().getLocalDateTime().Clone());
            DateTime to = (isUtc ? arule.getSecond().getUtcDateTime() :
                    arule.getSecond().getLocalDateTime().Clone());

            if (DateTime.op_GreaterThanOrEqual(date, from) && DateTime.op_LessThan(date, to)) {
                rule = arule;
                break;
            }
        }

        // Get the intra-rules for the date
        List<ExecutionInfo> infos =
                rule != null && TimeZoneRegistry.getRulesByZone().containsKey(rule.getDescription()) ?
                        (List<ExecutionInfo>) TimeZoneRegistry.getRulesByZone().get_Item(rule.getDescription())
                        : new List<ExecutionInfo>();

        List<ExecutionInfo> intra = new List<ExecutionInfo>();

        for (ExecutionInfo info : infos) {
            if (date.getYear() >= info.getCode()) {
                if (date.getYear() < info.getFlags())
                    intra.addItem(info);
            }
        }

        TimeZoneDefinitionType def = new TimeZoneDefinitionType();

        def.setId(timeZone.getStandardName());
        def.setName(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                new Object[]{timeZone.getStandardName()}));

        Dictionary<ExecutionInfo, String> indexmap = new Dictionary<ExecutionInfo, String>();

        if (intra.size() > 0) {
            def.setPeriods(new NonEmptyArrayOfPeriodsType());

            for (int i = 0; i < intra.size(); i++) {
                ExecutionInfo info = intra.get_Item(i);

                PeriodType period = new PeriodType();

                def.getPeriods().getPeriod().add(period);

                period.setName(TimeSpan.op_GreaterThan(info.getElapsed(), TimeSpan.Zero) ?
                        ResourceDecoder.decodeString(new byte[]{}) :
                        ResourceDecoder.decodeString(new byte[]{}));
                period.setId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{timeZone.getStandardName(), period.getName()}));
                period.setBias(ExchangeHelper
                        .toDuration(TimeSpan.op_Addition(rule.getDuration(), info.getElapsed()).Clone(), true));

                indexmap.addItem(info, period.getId());
            }
        } else {
            def.setPeriods(new NonEmptyArrayOfPeriodsType());

            PeriodType period = new PeriodType();

            def.getPeriods().getPeriod().add(period);

            period.setName(ResourceDecoder.decodeString(new byte[]{}));
            period.setId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{timeZone.getStandardName(), period.getName()}));
            period.setBias(ExchangeHelper.toDuration(rule.getDuration().Clone(), true));
        }

        String zid = ResourceDecoder.decodeString(new byte[]{});

        if (intra.size() > 0) {
            def.setTransitionsGroups(new ArrayOfTransitionsGroupsType());

            ArrayOfTransitionsType group = new ArrayOfTransitionsType();
            def.getTransitionsGroups().getTransitionsGroup().add(group);

            group.setId(zid);

            for (int i = 0; i < intra.size(); i++) {
                ExecutionInfo info = intra.get_Item(i);

                RecurringDayTransitionType transition = new RecurringDayTransitionType();

                group.getTransition().add(Factory.createRecurringDayTransition(transition));

                transition.setTo(new TransitionTargetType());

                transition.getTo().setKind(TransitionTargetKindType.PERIOD);
                transition.getTo().setValue(indexmap.get_Item(info));
                transition.setTimeOffset(ExchangeHelper.toDuration(info.getCount().Clone(), false));
                transition.setMonth(info.getMonth());

                DateTime date1 = DateTime.getNow().Clone();

                switch (info.getDayRule().getKind()) {
                    case 2:
                    case 3:
                    case 0:
                        if (info.getDayRule().getKind() == 0) {
                            date1 = new DateTime(date.getYear(), info.getMonth(), info.getDayRule().getDay());
                        } else {
                            if (info.getDayRule().getDay() > 0) {
                                date1 = new DateTime(date.getYear(), info.getMonth(), info.getDayRule().getDay());
                            } else {
                                new DateTime(date.getYear(), info.getMonth(), 1).addMonths(1)
                                        .addDays(info.getDayRule().getDay()).CloneTo(date1);
                            }

                            while (date1.getDayOfWeek() != info.getDayRule().getDayOfWeek()) {
                                date1.addDays(info.getDayRule().getKind() == 2.0 ? 1.0 : -1.0).CloneTo(date1);
                            }
                        }

                        CultureDecoder cul = CultureInfo.getInvariant().getCultureData();

                        int weekday = date1.getDayOfWeek();

                        // Occurrence of the weekday within the month; 5 and above means the last one (-1)
                        int week1 = cul.getWeekOfMonth(date1.Clone(), 0, weekday);
                        int week2 =
                                cul.getWeekOfMonth(new DateTime(date.getYear(), info.getMonth(), 1).Clone(), 0, weekday);

                        int week = week1 - week2;

                        if (week == 0)
                            week++;

                        transition.setDayOfWeek(toDayOfWeek(weekday));
                        transition.setOccurrence(week < 5 ? week : -1);
                        break;
                    case 1:
                        transition.setDayOfWeek(toDayOfWeek(info.getDayRule().getDayOfWeek()));
                        transition.setOccurrence(-1);
                        break;
                }
            }
        } else {
            def.setTransitionsGroups(new ArrayOfTransitionsGroupsType());

            ArrayOfTransitionsType group = new ArrayOfTransitionsType();
            def.getTransitionsGroups().getTransitionsGroup().add(group);

            group.setId(zid);

            AbsoluteDateTransitionType transition = new AbsoluteDateTransitionType();

            group.getTransition().add(Factory.createAbsoluteDateTransition(transition));

            transition.setTo(new TransitionTargetType());

            transition.getTo().setKind(TransitionTargetKindType.PERIOD);
            transition.getTo().setValue(def.getPeriods().getPeriod().get(0).getId());
            transition.setDateTime(ExchangeHelper
                    .toXmlCalendar(rule.getFirst() == null ? DateTime.getNow() : rule.getFirst().getUtcDateTime()
                            .Clone()));
        }

        def.setTransitions(new ArrayOfTransitionsType());
        String transitionsId = ResourceDecoder.decodeString(new byte[]{});

        def.getTransitions().setId(transitionsId);

        TransitionType transition = new TransitionType();

        def.getTransitions().getTransition().add(Factory.createTransition(transition));

        transition.setTo(new TransitionTargetType());
        transition.getTo().setKind(TransitionTargetKindType.GROUP);
        transition.getTo().setValue(zid);

        return def;
    }

    static DayOfWeekType toDayOfWeek(int dayOfWeek) {
        switch (dayOfWeek) {
            case 0:
                return DayOfWeekType.SUNDAY;
            case 1:
                return DayOfWeekType.MONDAY;
            case 2:
                return DayOfWeekType.TUESDAY;
            case 3:
                return DayOfWeekType.WEDNESDAY;
            case 4:
                return DayOfWeekType.THURSDAY;
            case 5:
                return DayOfWeekType.FRIDAY;
            case 6:
                return DayOfWeekType.SATURDAY;
        }

        throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
    }

    @Override
    public void emptyFolder(String folderId, int flags) {
        if (StringUtil.isNullOrEmpty(folderId))
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));

        if (getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(ErrorMessages.getMessage(""), new Object[]{getVersionInfo()}));

        EmptyFolderType request = new EmptyFolderType();

        request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());

        request.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderId));

        if ((flags & 1) > 0)
            request.setDeleteSubFolders(true);

        request.setDeleteType((flags & 2) > 0 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);

        EmptyFolderResponseType response = buildRequestContext().execute(request);

        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            return;

        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()),
                    ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
    }

    @Override
    public void deleteInboxRule(String ruleId, String mailboxAddress) {
        if (StringUtil.isNullOrEmpty(ruleId))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                    new Object[]{getVersionInfo()}));

        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();

        request.setRemoveOutlookRuleBlob(true);

        if (!StringUtil.isNullOrEmpty(mailboxAddress))
            request.setMailboxSmtpAddress(mailboxAddress);

        request.setOperations(new ArrayOfRuleOperationsType());

        DeleteRuleOperationType operation = new DeleteRuleOperationType();

        request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(operation);

        operation.setRuleId(ruleId);

        String errors = describeRuleOperationErrors(buildRequestContext().execute(request));

        if (!StringUtil.isNullOrEmpty(errors))
            throw new ExchangeException(errors);
    }

    @Override
    public InboxRule[] getInboxRules(String mailboxAddress) {
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(KeyedTextDecoder.decode(""),
                    new Object[]{getVersionInfo()}));

        GetInboxRulesRequestType request = new GetInboxRulesRequestType();

        if (!StringUtil.isNullOrEmpty(mailboxAddress))
            request.setMailboxSmtpAddress(mailboxAddress);

        GetInboxRulesResponseType response = buildRequestContext().execute(request);

        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(response.getResponseCode()), response.getMessageText()}));

        if (response.getInboxRules() == null)
            return new InboxRule[0];

        InboxRule[] rules = new InboxRule[response.getInboxRules().getRule().size()];

        for (int i = 0; i < rules.length; i++) {
            rules[i] = toInboxRule(response.getInboxRules().getRule().get(i));
        }

        return rules;
    }

    InboxRule toInboxRule(RuleType rule) {
        if (rule == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        InboxRule r = new InboxRule();

        if (rule.getActions() != null)
            r.setActions(convertRuleActions(rule.getActions()));

        if (rule.getConditions() != null)
            r.setConditions(convertRulePredicates(rule.getConditions()));

        r.setDisplayName(rule.getDisplayName());

        if (rule.getExceptions() != null)
            r.setExceptions(convertRulePredicates(rule.getExceptions()));

        r.setEnabled(rule.isIsEnabled());
        r.setInError(rule.isIsInError() != null && rule.isIsInError());
        r.setNotSupported(rule.isIsNotSupported() != null && rule.isIsNotSupported());
        r.setPriority(rule.getPriority());
        r.setRuleId(rule.getRuleId());

        return r;
    }

}
