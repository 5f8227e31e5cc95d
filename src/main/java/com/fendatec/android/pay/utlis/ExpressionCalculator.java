/*
 * Evaluates a text expression over complex numbers by recursive descent on character ranges. Each
 * range is split at its loosest top-level operator, and that split is recorded in per-position
 * node tables so later evaluations with other values of x reuse it. The constructor maps
 * parenthesis depth and the links between each '(', its commas and its ')'. evaluate() checks the
 * parenthesis count, clears the tables and evaluates the whole text. Calls dispatch on table code
 * plus argument count, and the derivative, limit, root, integral and sum routines re-enter
 * evaluateRange on an argument's text with many x values. A volatile running flag lets stop() end
 * work early.
 */
package com.fendatec.android.pay.utlis;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one expression text: the parenthesis arrays stay fixed after construction,
 * while node tables, cached function indexes and warning flags are rebuilt or reset by each
 * evaluate() call.
 */
public class ExpressionCalculator
{
	/**
	 * Records how one range was parsed so evaluateRange can replay the same split without
	 * repeating its ordered search; nodes live in nodeTables[start of range], operators use only
	 * split, and val is read only for OP_NUMBER and OP_VALUE.
	 */
	private class ParseNode
	{
		// 终端符，表达式中包含的数字
		static final int OP_NUMBER = 0;

		// 非终端符
		static final int OP_ADD = 1;

		static final int OP_UNARY_PLUS = 2;

		static final int OP_SUBTRACT = 3;

		static final int OP_UNARY_MINUS = 4;

		static final int OP_MULTIPLY = 5;

		static final int OP_DIVIDE = 6;

		/**
		 * Unlike the binary operators, the split character here begins the right operand, as in 2x
		 * split at the x, so replay evaluates split..end rather than split+1..end.
		 */
		static final int OP_IMPLICIT_MULTIPLY = 7;

		static final int OP_POWER = 8;

		static final int OP_SQRT = 9;

		static final int OP_VALUE = 10;

		static final int OP_FUNCTION = 11;

		static final int OP_RESERVED = 12;

		/**
		 * Replayed as the inner range start+1..end-1; a range ending in ')' whose first character
		 * is not '(' is recorded as OP_FUNCTION instead.
		 */
		static final int OP_PARENS = 13;

		/**
		 * The operand is the text before the '!' at split, that is start..split-1.
		 */
		static final int OP_FACTORIAL = 14;

		int start; // 子表达式的结束位置（节点表按子表达式的开始位置索引）

		int symbol; // 语法树中的此级节点的符号

		int split; // 对于操作来说，表达式中运算符出现的位置（在二元运算符中，
		// 运算符左边和右边表达式的分割线）

		ComplexNumber val; // 换算出来的数值（仅当symbol 为 OP_NUMBER 或 OP_VALUE 时有效）

		ParseNode( int start, int symbol, int split, ComplexNumber val )
		{

			this.start = start;
			this.symbol = symbol;
			this.split = split;
			this.val = val;
		}
	}

	/**
	 * NodeTable 是同一开始位置上已解析的子表达式节点列表，按子表达式的结束位置查找。
	 */
	private class NodeTable
	{
		/**
		 * Searched linearly; it holds only the ranges that begin at this table's position.
		 */
		List<ParseNode> list;

		NodeTable()
		{
			list = new ArrayList<ParseNode>();
		}

		/**
		 * The fresh ComplexNumber is never read for operation nodes; replay recomputes the
		 * operands from split with the current x.
		 */
		void addOperation( int start, int symbol, int split )
		{
			ParseNode nd = new ParseNode( start, symbol, split,
					new ComplexNumber() );

			list.add( nd );
		}

		/**
		 * Split is -1 because value nodes have no operands; val is returned directly as the
		 * range's value on replay.
		 */
		void addValue( int start, int symbol, ComplexNumber value )
		{
			ParseNode nd = new ParseNode( start, symbol, -1, value );

			list.add( nd );
		}

		/**
		 * Takes the range end, stored in ParseNode.start, and returns the first node recorded for
		 * it, or null when that range has not been parsed since the last resetNodes.
		 */
		ParseNode findNode( int start )
		{
			int i;

			for ( i = 0; i < list.size(); i++ )
			{
				ParseNode nd = list.get( i );
				if ( nd.start == start )
				{
					return nd;
				}
			}

			return null;
		}
	}

	// e^2，积分上界为无穷时用于选取分割点
	private static final double EXP2 = 7.3890560989306495;

	// Constants and tables for Kronrod numerical integration

	private static final double[] kronrodNodes =
	{ 0.0, 0.20119409399743451, 0.3941513470775634, 0.5709721726085388,
			0.7244177313601701, 0.8482065834104272, 0.937273392400706,
			0.9879925180204854 };

	/**
	 * kronrodWeights[0] weights the midpoint and kronrodWeights[i] weights the pair of points at
	 * ±kronrodNodes[i] half-widths from it; counting the center once and the others twice the
	 * weights add to 2 (0.20258 + 2 × 0.89871), so integrating a constant 1 gives 2·dif = b − a.
	 */
	private static final double[] kronrodWeights =
	{ 0.2025782419255613, 0.19843148532711158, 0.1861610000155622,
			0.16626920581699392, 0.13957067792615432, 0.10715922046717194,
			0.07036604748810812, 0.03075324199611727 };

	/**
	 * limitEstimate weights f(x±h) by (√2+1)/4 and f(x±(√2+1)h) by (1−√2)/4; the four weights add
	 * to 1, odd powers of h cancel by symmetry, and since (1−√2)(3+2√2) = −(1+√2) the h² terms
	 * cancel as well.
	 */
	private static final ComplexNumber sqrt2Plus1Over4 = new ComplexNumber(
			(Math.sqrt( 2 ) + 1) / 4 );

	private static final ComplexNumber oneMinusSqrt2Over4 = new ComplexNumber(
			(1 - Math.sqrt( 2 )) / 4 );

	/**
	 * Distance multiplier for the outer pair of sample points in limitEstimate.
	 */
	private static final ComplexNumber sqrt2Plus1 = new ComplexNumber(
			Math.sqrt( 2 ) + 1 );

	/**
	 * Depth of each index: a '(' keeps the outer depth, the text after it is one deeper, and a ')'
	 * returns to the outer depth, so parenDepth[i] == parenDepth[start] marks the top level of a
	 * range; a(b)+c gives 0,0,1,0,0,0.
	 */
	private int[] parenDepth;

	/**
	 * For a '(' or ',' index, the index of the next ',' or ')' at the same level, otherwise -1;
	 * following it from a '(' visits every argument boundary of a call.
	 */
	private int[] closeIndex;

	/**
	 * Index of the owning '(' for a '(', ',' or ')' position, otherwise -1.
	 */
	private int[] openIndex;

	/**
	 * Count of commas directly inside the parenthesis that opens at this index, so a call has
	 * argCount + 1 arguments unless its parentheses are empty.
	 */
	private int[] argCount;

	/**
	 * Per start position, the FunctionTable.FUNCTIONS index matched for a call there, or -1 before
	 * lookup or when no name matched.
	 */
	private int[] cachedFunctionIndex;

	private String text;

	/**
	 * Static, so a value written through the register function in one calculator is read by "reg"
	 * and the zero-argument register read in every instance.
	 */
	private static ComplexNumber register = new ComplexNumber();

	/**
	 * Volatile so a stop() from another thread is seen by the evaluating thread's polling checks.
	 */
	private volatile boolean running;

	/**
	 * One table per start position, rebuilt by resetNodes at each evaluate().
	 */
	private NodeTable[] nodeTables;

	// 是否已给出求导的警告
	private boolean derivativeWarned = false;

	// 是否已给出积分的警告
	private boolean integrationWarned = false;

	// 开括号的计数
	private int openParens;

	/**
	 * A '+' or '-' right after any of these characters is unary in isUnarySign.
	 */
	static private final String operators = "+-*•/^√";

	private boolean isOperator( char c )
	{
		if ( operators.indexOf( c ) != -1 )
			return true;
		return false;
	}

	// 返回 true 表示 start 到 end 之间同一括号深度上有 '*'、'•'、'/'、'^' 或隐式乘法
	private boolean hasFactorSplit( int start, int end )
	{
		// Scans start+1..end from the right, skipping deeper parentheses. '!' is excluded because
		// isImplicitMultiplication reports true for a '!' after a digit, which would make 3!! look
		// like a product.
		for ( int k = end; k > start; k-- )
		{
			if ( parenDepth[k] != parenDepth[start] )
				continue;
			char c = text.charAt( k );
			if ( (c == '*') || (c == '•') || (c == '/') || (c == '^')
					|| ((c != '!') && isImplicitMultiplication( k )) )
				return true;
		}
		return false;
	}

	// 返回 true 表示该位置的 '+' 或 '-' 可作为二元运算符分割表达式
	private boolean isUnarySign( int pos )
	{
		// Despite the name, true means the sign splits the range as a binary operator; a sign at
		// position 0 is always unary.
		char c = text.charAt( pos );
		char c1;
		int i;

		if ( pos == 0 )
			return false;
		if ( (c != '+') && (c != '-') )
			return false;
		c1 = text.charAt( pos - 1 );
		// A sign after an operator or 'E' stays unary: in 2*-3 the later '*' split yields 2*(-3),
		// and the exponent sign of a number such as 1E-5 never splits a longer expression.
		if ( isOperator( c1 ) || (c1 == 'E') )
			return false;

		// After a character that passes BaseConverter.isExtendedDigit, the decimal digits
		// following the sign are skipped. Digits running to the end of the whole text, not just
		// this range, give false, and no digit gives true. Otherwise the sign splits only if the
		// first non-digit is an extended digit, an uppercase A–F or '.'.
		if ( BaseConverter.isExtendedDigit( c1 ) )
		{
			for ( i = pos + 1; i < text.length(); i++ )
			{
				c1 = text.charAt( i );
				if ( (c1 < '0') || (c1 > '9') )
				{
					break;
				}
			}

			if ( i == text.length() ) // 到了终点
				return false;

			if ( i == pos + 1 ) // 它的后一个不是数字
				return true;

			return BaseConverter.isExtendedDigit( c1 )
					|| ((c1 >= 'A') && (c1 <= 'F')) || (c1 == '.');
		}

		return true; // 是二元运算符 '+' 或 '-'
	}

	/**
	 * 判断给定位置是否为省略乘号的隐式乘法
	 */
	private boolean isImplicitMultiplication( int pos )
	{
		// True when pos starts a right factor whose '*' was left out. That is a lowercase letter
		// or '(' after a closer (')', ∞, π, °, !, %) or after a number character, a digit or '.'
		// after a closer or a lowercase letter, or one of ∞ π ° % Γ √ ! after a closer, number or
		// lowercase letter.
		boolean x1;
		boolean x2;
		boolean x3, x4, x4Num;
		boolean x5;

		if ( pos == 0 )
			return false;

		x5 = text.charAt( pos ) == '∞';
		x5 = x5 || text.charAt( pos ) == 'π';
		x5 = x5 || text.charAt( pos ) == '°';
		x5 = x5 || text.charAt( pos ) == '%';
		x5 = x5 || text.charAt( pos ) == 'Γ';
		x5 = x5 || text.charAt( pos ) == '√';
		x5 = x5 || text.charAt( pos ) == '!';

		// 前一个符号是否是 ) ∞ π ° ! %
		x1 = text.charAt( pos - 1 ) == ')';
		x1 = x1 || text.charAt( pos - 1 ) == '∞';
		x1 = x1 || text.charAt( pos - 1 ) == 'π';
		x1 = x1 || text.charAt( pos - 1 ) == '°';
		x1 = x1 || text.charAt( pos - 1 ) == '!';
		x1 = x1 || text.charAt( pos - 1 ) == '%';

		x2 = (text.charAt( pos - 1 ) >= '0')
				&& (text.charAt( pos - 1 ) <= '9');

		x2 = x2 || text.charAt( pos - 1 ) == '.';
		x2 = x2 || BaseConverter.isExtendedDigit( text.charAt( pos - 1 ) );

		x4 = (text.charAt( pos - 1 ) >= 'a')
				&& (text.charAt( pos - 1 ) <= 'z'); // 前一个是否是字母

		x3 = ((text.charAt( pos ) >= 'a') && (text.charAt( pos ) <= 'z'))
				|| text.charAt( pos ) == '(';

		// E.g. 2(3) and )( are products here; two lowercase letters in a row never are, which
		// keeps multi-letter names together.
		if ( x3 && (x1 || x2) )
			return true;

		x4Num = (text.charAt( pos ) >= '0') && (text.charAt( pos ) <= '9');
		x4Num = x4Num || (text.charAt( pos ) == '.');

		// E.g. x2 and π2 are products here.
		if ( x4Num && (x1 || x4) )
			return true;

		// E.g. 2π and x√2 are products, and so is 3! at its '!', which is why the '!' case in
		// evaluateRange is tested before this method.
		if ( x5 && (x1 || x2 || x4) )
			return true;

		return false;
	}

	/**
	 * Drops every recorded split and cached function index so each evaluate() parses afresh; for
	 * empty text the arrays have length 0 and evaluateRange(0, -1) reports a syntax error before
	 * touching them.
	 */
	private void resetNodes()
	{
		int i;

		cachedFunctionIndex = new int[text.length()];

		nodeTables = new NodeTable[text.length()];

		for ( i = 0; i < nodeTables.length; i++ )
		{
			nodeTables[i] = new NodeTable();
			cachedFunctionIndex[i] = -1;
		}
	}

	/**
	 * 记录表达式中每个位置的括号深度，以及括号和逗号之间的对应关系。
	 * 
	 * @param t
	 *            表达式
	 */
	public ExpressionCalculator( String t )
	{

		int i, j;
		int brackets[];
		int sep[];

		text = t;

		// One slot longer than the text; the loop below fills only indexes 0..length-1.
		parenDepth = new int[text.length() + 1];
		openIndex = new int[text.length() + 1];
		closeIndex = new int[text.length() + 1];
		argCount = new int[text.length() + 1];
		openParens = 0;

		// brackets is a stack of unmatched '(' positions with j as its top (-1 when empty), and
		// sep[j] is the latest '(' or ',' at that level. Each new ',' or ')' closes the link from
		// sep[j]. For f(a,b) this gives closeIndex[1] = 3, closeIndex[3] = 5, argCount[1] = 1, and
		// openIndex 1 at indexes 3 and 5.
		brackets = new int[text.length() + 1];
		sep = new int[text.length() + 1];
		parenDepth[0] = 0;

		j = -1;
		for ( i = 0; i < text.length(); i++ )
		{
			char c;

			openIndex[i] = -1;
			closeIndex[i] = -1;
			argCount[i] = 0;

			c = text.charAt( i );
			// Depth rises on the character after '(' and falls on ')' itself, so both parentheses
			// of a pair sit at the outer depth.
			if ( i > 0 )
			{
				parenDepth[i] = parenDepth[i - 1];
				if ( text.charAt( i - 1 ) == '(' )
					parenDepth[i]++;
				if ( c == ')' )
					parenDepth[i]--;
			}

			if ( c == '(' )
			{
				j++;
				brackets[j] = i;
				openIndex[i] = i;
				sep[j] = i;
				openParens++;
			}

			// A comma outside all parentheses gets no links.
			if ( (c == ',') && (j >= 0) )
			{
				openIndex[i] = brackets[j];
				argCount[brackets[j]]++;
				closeIndex[sep[j]] = i;
				sep[j] = i;
			}

			if ( c == ')' )
			{
				// An unmatched ')' leaves the stack alone but still lowers openParens, so
				// evaluate() checks only the net count of '(' minus ')'.
				if ( j >= 0 )
				{
					openIndex[i] = brackets[j];
					closeIndex[sep[j]] = i;
					j--;
				}
				openParens--;
			}
		}
	}

	public NumericValue evaluate()
	{
		// Setting running here lets a stopped calculator evaluate again, and resetting the flags
		// lets each run warn at most once per kind.
		running = true;
		integrationWarned = false;
		derivativeWarned = false;

		// Rejected with code 1 before any table is built.
		if ( openParens != 0 )
			return new NumericValue( 1 ).parse( "括号不匹配" );

		resetNodes();
		// x starts as (0, NaN) and is replaced only when a function such as point evaluation, a
		// derivative or an integral evaluates an argument with its own x.
		return evaluateRange( 0, text.length() - 1, new ComplexNumber( 0,
				Double.NaN ) );
	}

	/**
	 * 对 text 中从 start 到 end 的子表达式求值，已解析过的子表达式直接从节点表中取出。
	 * 
	 * @param start
	 *            子表达式的开始
	 * 
	 * @param end
	 *            子表达式的结束
	 * 
	 * @param x
	 *            当前x
	 * 
	 * @return 子表达式的值
	 */
	public NumericValue evaluateRange( int start, int end, ComplexNumber x )
	{
		int i;
		NumericValue v1, v2;
		String es;

		// 计算已被中止
		if ( running == false )
			return new NumericValue( 2 ); // 停止

		// 必须是语法错误
		if ( start > end )
		{
			// Empty ranges come from a missing operand; in 2* the right operand range is 2..1.
			NumericValue v = new NumericValue( 1 );
			v.parse( "表达式语法错误" );
			return v;
		}

		// A range that has recorded a node skips the ordered search below on every later call,
		// whatever x is passed.
		ParseNode nd = nodeTables[start].findNode( end );
		if ( nd != null )
		{
			switch ( nd.symbol )
			{
				case ParseNode.OP_ADD:
				case ParseNode.OP_SUBTRACT:
				case ParseNode.OP_MULTIPLY:
				case ParseNode.OP_DIVIDE:
				case ParseNode.OP_POWER:
					// 分别计算运算符两边
					v1 = evaluateRange( start, nd.split - 1, x );
					v2 = evaluateRange( nd.split + 1, end, x );

					switch ( nd.symbol )
					{
						case ParseNode.OP_ADD:
							return new NumericValue( ComplexNumber.add(
									v1.value, v2.value ) );
						case ParseNode.OP_SUBTRACT:
							return new NumericValue( ComplexNumber.subtract(
									v1.value, v2.value ) );
						case ParseNode.OP_MULTIPLY:
							return new NumericValue( ComplexNumber.multiply(
									v1.value, v2.value ) );
						case ParseNode.OP_DIVIDE:
							return new NumericValue( ComplexNumber.divide(
									v1.value, v2.value ) );
						case ParseNode.OP_POWER:
							return new NumericValue( ComplexNumber.pow(
									v1.value, v2.value ) );
					}
					break;

				case ParseNode.OP_IMPLICIT_MULTIPLY:
					v1 = evaluateRange( start, nd.split - 1, x );
					// The right factor begins at the split character itself.
					v2 = evaluateRange( nd.split, end, x );
					return new NumericValue( ComplexNumber.multiply( v1.value,
							v2.value ) );
				case ParseNode.OP_UNARY_PLUS:
					return evaluateRange( start + 1, end, x );
				case ParseNode.OP_UNARY_MINUS:
					v1 = evaluateRange( start + 1, end, x );
					return new NumericValue( ComplexNumber.negate( v1.value ) );
				case ParseNode.OP_SQRT:
					v1 = evaluateRange( start + 1, end, x );
					return new NumericValue( ComplexNumber.sqrt( v1.value ) );
				case ParseNode.OP_FACTORIAL:
					v1 = evaluateRange( start, nd.split - 1, x );
					return factorial( v1.value );

				case ParseNode.OP_VALUE:
				case ParseNode.OP_NUMBER:
					return new NumericValue( nd.val );
				case ParseNode.OP_FUNCTION:
					return evaluateFunction( start, end, x );
				case ParseNode.OP_PARENS:
					return evaluateRange( start + 1, end - 1, x );
			}
		}

		// 按以下顺序求值子表达式：
		// 1: 变量 x 和 reg
		// 2: 去除首尾空格/回车/换行
		// 3: 常量和数字
		// 4: 二元 '+'/'-'，然后是首部的一元 '+'/'-'
		// 5: '!'、'*'、'•'、'/' 和隐式乘法
		// 6: '^' 和 '√'
		// 7: 括号和函数调用

		es = text.substring( start, end + 1 );
		// DUMMY: x
		if ( es.equals( "x" ) && (x.isValid() || x.isNaN()) )
			return new NumericValue( x );
		// DUMMY: reg
		if ( es.equals( "reg" ) )
			return new NumericValue( register );

		// WHITESPACE (trim)

		if ( text.charAt( start ) == ' ' || text.charAt( start ) == '\n'
				|| text.charAt( start ) == '\r' )
		{
			// Blanks at either end are peeled one at a time; an all-blank range ends with start >
			// end, a syntax error.
			return evaluateRange( start + 1, end, x );
		}
		if ( text.charAt( end ) == ' ' || text.charAt( end ) == '\n'
				|| text.charAt( end ) == '\r' )
		{

			return evaluateRange( start, end - 1, x );
		}

		// 常量
		ComplexNumber constValue = null;

		// x and reg above are never recorded, so each call re-reads the current x and register,
		// while constants are recorded as OP_VALUE. ° is π/180 and % is 1/100, so through implicit
		// multiplication after a number they turn degrees into radians and percent into a
		// fraction.
		if ( es.equals( "e" ) )
			constValue = ComplexNumber.E;
		else if ( es.equals( "π" ) )
			constValue = ComplexNumber.PI;
		else if ( es.equals( "i" ) )
			constValue = ComplexNumber.I;
		else if ( es.equals( "∞" ) )
			constValue = ComplexNumber.INFINITY;
		else if ( es.equals( "°" ) )
			constValue = new ComplexNumber( 1 * Math.PI / 180 );
		else if ( es.equals( "%" ) )
			constValue = new ComplexNumber( 1 / 100.0 );
		else
		{
			// 常量表
			String c = ConstantTable.getConstants().get( es );
			// Table entries are strings parsed by ComplexNumber.
			if ( c != null )
				constValue = new ComplexNumber( c );
		}

		if ( constValue != null )
		{
			nodeTables[start].addValue( end, ParseNode.OP_VALUE, constValue );
			return new NumericValue( constValue );
		}

		/*
		 * 尝试作为数字解析
		 */
		try
		{
			// Double.parseDouble() 太松了
			if ( (es.indexOf( 'e' ) >= 0) || (es.indexOf( 'I' ) >= 0)
					|| (es.indexOf( 'N' ) >= 0) || (es.indexOf( 'X' ) >= 0)
					|| (es.indexOf( 'P' ) >= 0) || (es.indexOf( 'x' ) >= 0)
					|| (es.indexOf( 'p' ) >= 0) )
			{
				// Any of these letters sends the text to the outer catch, skipping both parsers,
				// since parseDouble accepts Infinity, NaN, hex forms like 0x1p3 and a lowercase
				// exponent; here e and x must stay Euler's number and the variable, while an
				// uppercase exponent as in 1E5 still parses.
				throw (new NumberFormatException());
			}

			// Double.parseDouble() 会接受 'D' 和 'F' 后缀
			try
			{
				if ( (es.indexOf( 'D' ) >= 0) || (es.indexOf( 'F' ) >= 0) )
				{
					// A 'D' or 'F' suffix goes to BaseConverter.parseNumber instead; a
					// NumberFormatException thrown by it reaches the outer catch and the text is
					// treated as an expression.
					throw (new NumberFormatException());
				}

				double result = Double.parseDouble( es );
				nodeTables[start].addValue( end, ParseNode.OP_NUMBER,
						new ComplexNumber( result ) );

				return new NumericValue( new ComplexNumber( result ) );
			} catch ( NumberFormatException ex )
			{

				double result = BaseConverter.parseNumber( es );
				nodeTables[start].addValue( end, ParseNode.OP_NUMBER,
						new ComplexNumber( result ) );

				return new NumericValue( new ComplexNumber( result ) );
			}
		} catch ( NumberFormatException ex )
		{
		}

		// + -

		for ( i = end; i > start; i-- )
		{
			// Scanning from the right makes the rightmost qualifying top-level sign the root, so
			// when both signs of 5-3-1 qualify it becomes (5-3)-1 = 1.
			if ( parenDepth[i] != parenDepth[start] )
				continue;

			char c1 = text.charAt( i );

			if ( !isUnarySign( i ) )
				continue;

			// Handle "+"

			if ( c1 == '+' )
			{
				// The split is recorded before the operands are evaluated, so it is reused on
				// later calls whatever the operands return.
				nodeTables[start].addOperation( end, ParseNode.OP_ADD, i );

				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				v2 = evaluateRange( i + 1, end, x );
				if ( v2.hasError() )
					return v2;

				return new NumericValue( ComplexNumber.add( v1.value, v2.value ) );
			}

			// Handle "-"
			else if ( c1 == '-' )
			{
				nodeTables[start].addOperation( end, ParseNode.OP_SUBTRACT, i );

				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				v2 = evaluateRange( i + 1, end, x );
				if ( v2.hasError() )
				{
					return v2;
				}
				return new NumericValue( ComplexNumber.subtract( v1.value,
						v2.value ) );
			}
		}

		// Handle +/- in front

		if ( text.charAt( start ) == '+' ) // NO OP NEEDED
		{
			// No top-level binary sign exists by now, so a leading sign applies to the whole rest
			// of the range.
			nodeTables[start].addOperation( end, ParseNode.OP_UNARY_PLUS, -1 );

			return evaluateRange( start + 1, end, x );
		}

		if ( text.charAt( start ) == '-' )
		{
			// Because this precedes the power search, -2^2 evaluates as -(2^2) = -4.
			nodeTables[start].addOperation( end, ParseNode.OP_UNARY_MINUS, -1 );
			v1 = evaluateRange( start + 1, end, x );
			if ( v1.hasError() )
				return v1;

			return new NumericValue( ComplexNumber.negate( v1.value ) );
		}

		// ! * /

		for ( i = end; i > start; i-- )
		{
			if ( parenDepth[i] != parenDepth[start] )
				continue;

			char c2 = text.charAt( i );
			if ( c2 == '!' )
			{
				// A trailing run of '!' is skipped when the text before it has a top-level *, •,
				// /, ^ or implicit product, so that operator splits first: 2*3! is 2*(3!) = 12,
				// not (2*3)! = 720.
				if ( text.substring( i, end + 1 ).matches( "!+" ) && hasFactorSplit( start, i - 1 ) )
					continue;
				nodeTables[start].addOperation( end, ParseNode.OP_FACTORIAL, i );
				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				// Only a '!' at the very end applies the factorial; 3!! is (3!)! = 720 because its
				// left range 3! is itself a factorial.
				if ( i == end )
				{
					// The left value needs a whole, non-negative real part; an imaginary part is
					// rejected inside factorial with code 3.
					if ((v1.value.re % 1) == 0 && (v1.value.re >= 0))
					{
						return factorial( v1.value );
					} else
					{
						NumericValue y = new NumericValue( 1 );
						y.parse( "阶乘只能作用于自然数" );
						return y;
					}
				} else
				{
					// A '!' followed by more text in this range cannot be evaluated.
					NumericValue y = new NumericValue( 1 );
					y.parse( "无法计算 “" + es + "”" );
					return y;
				}
			} else if ( (c2 == '*') || (c2 == '•') )
			{
				nodeTables[start].addOperation( end, ParseNode.OP_MULTIPLY, i );

				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				v2 = evaluateRange( i + 1, end, x );
				if ( v2.hasError() )
				{
					return v2;
				}
				return new NumericValue( ComplexNumber.multiply( v1.value,
						v2.value ) );
			} else if ( c2 == '/' )
			{
				// The rightmost split gives left association here too: 8/4/2 is (8/4)/2 = 1.
				nodeTables[start].addOperation( end, ParseNode.OP_DIVIDE, i );

				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				v2 = evaluateRange( i + 1, end, x );
				if ( v2.hasError() )
					return v2;
				return new NumericValue( ComplexNumber.divide( v1.value,
						v2.value ) );
			} else if ( isImplicitMultiplication( i ) )
			{
				// Found in the same right-to-left scan, so 6/2x splits at the x first as (6/2)·x.
				nodeTables[start].addOperation( end,
						ParseNode.OP_IMPLICIT_MULTIPLY, i );

				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				v2 = evaluateRange( i, end, x );
				if ( v2.hasError() )
				{
					return v2;
				}

				return new NumericValue( ComplexNumber.multiply( v1.value,
						v2.value ) );
			}
		}

		// ^ (右结合：从左边第一个 '^' 处分割)

		for ( i = start; i <= end; i++ )
		{
			// E.g. 2^3^2 is 2^(3^2) = 512.
			if ( parenDepth[i] != parenDepth[start] )
				continue;
			char c3 = text.charAt( i );
			if ( c3 == '^' )
			{
				nodeTables[start].addOperation( end, ParseNode.OP_POWER, i );

				v1 = evaluateRange( start, i - 1, x );
				if ( v1.hasError() )
					return v1;
				v2 = evaluateRange( i + 1, end, x );
				if ( v2.hasError() )
					return v2;
				return new NumericValue( ComplexNumber.pow( v1.value, v2.value ) );
			}
		}

		// √

		if ( text.charAt( start ) == '√' )
		{
			// Reached after the power search, so √4^2 is (√4)^2; a √ after a number was already
			// split off as implicit multiplication, as in 2√4 = 2·2.
			nodeTables[start].addOperation( end, ParseNode.OP_SQRT, -1 );
			v1 = evaluateRange( start + 1, end, x );
			if ( v1.hasError() )
			{
				return v1;
			}
			return new NumericValue( ComplexNumber.sqrt( v1.value ) );
		}

		// (

		if ( text.charAt( end ) == ')' )
		{
			// Implicit multiplication has already split (a)(b), so a range that starts with '('
			// and ends with ')' here is one parenthesised group.
			if ( text.charAt( start ) == '(' )
			{
				nodeTables[start].addOperation( end, ParseNode.OP_PARENS, -1 );

				return evaluateRange( start + 1, end - 1, x );
			} else
			{
				// Any other range ending in ')' is taken as a call whose name starts at start.
				nodeTables[start].addOperation( end, ParseNode.OP_FUNCTION, -1 );
				return evaluateFunction( start, end, x );
			}
		}

		// 严重的错误
		NumericValue v;
		v = new NumericValue( 1 );
		v.parse( "无法计算 “" + es + "”" );
		return v;
	}

	/**
	 * 调用函数，函数的参数以逗号分隔。
	 * 
	 * @param cli
	 *            函数名开始的位置
	 * @param cri
	 *            函数右括号的位置
	 * @param x
	 *            当前x
	 * @return 函数的结果
	 */
	private NumericValue evaluateFunction( int cli, int cri, ComplexNumber x )
	{
		// fn is the whole call text, from the name through the closing parenthesis.
		String fn = text.substring( cli, cri + 1 );

		// 首先查找内建函数
		int fnIdx = 0, j, numArgs;

		ComplexNumber[] arg = new ComplexNumber[10];
		NumericValue decodedArg;

		// The first table entry whose name followed by '(' starts fn is cached for this start
		// position; the '(' makes the match require the whole name, so sin cannot match sinh(x).
		if ( cachedFunctionIndex[cli] < 0 )
		{
			// FIND A FUNCTION MATCHING THE ENTIRE SPAN OF THE INPUT
			for ( fnIdx = 0; fnIdx < FunctionTable.FUNCTIONS.length; fnIdx++ )
			{
				if ( fn.startsWith( FunctionTable.FUNCTIONS[fnIdx].name + "(" ) )
				{
					cachedFunctionIndex[cli] = fnIdx;
					break;
				}
			}
		}

		fnIdx = cachedFunctionIndex[cli];

		if ( fnIdx < 0 )
			return new NumericValue( 1 ).parse( "没有函数 “" + fn.substring( 0,
					fn.length() ) + "”" );

		j = FunctionTable.FUNCTIONS[fnIdx].code;
		// cli now points at the call's '('.
		cli += FunctionTable.FUNCTIONS[fnIdx].name.length();
		int both = FunctionTable.FUNCTIONS[fnIdx].skipArgs; // 前几个参数是表达式，不预先求值

		// IDENTIFY + DECODE ARGUMENTS

		if ( text.charAt( cli + 1 ) == ')' )
		{
			numArgs = 0;
		} else
		{
			// argCount counts only commas directly inside this call, so f(a,g(b,c)) has 2
			// arguments.
			numArgs = argCount[cli] + 1;
		}

		// arg has 10 slots, and more than 9 arguments is reported as an argument error.
		if ( numArgs > 9 )
		{
			return new NumericValue( 1 ).parse( "函数 “"
					+ FunctionTable.FUNCTIONS[fnIdx].name + "” 参数错误" );
		}

		if ( numArgs > 0 )
		{
			// Walks the chain '(' → ',' → … → ')' with k as the argument number. The first
			// skipArgs arguments stay unevaluated and null in arg, because the numerical cases
			// evaluate the first argument's text cli+1..closeIndex[cli]-1 themselves with their
			// own x.
			for ( int i = cli, k = 0; (closeIndex[i] >= 0); i = closeIndex[i], k++ )
			{
				if ( k < both )
					continue;

				// A failing argument returns its own result with the function name attached.
				decodedArg = evaluateRange( i + 1, closeIndex[i] - 1, x );
				if ( decodedArg.hasError() )
				{
					return decodedArg.parse( "函数 “"
							+ FunctionTable.FUNCTIONS[fnIdx].name + "” 参数无效" );
				}
				arg[k] = decodedArg.value;
			}
		}

		// 函数编号加上参数个数
		switch ( j + numArgs )
		{
			// The label is the table code plus the argument count, so one name with different
			// arities lands on different cases: 211 is round(x) and 212 its two-argument form. A
			// sum with no case falls through to the argument error at the end.
			case 11 :
				return new NumericValue( ComplexNumber.exp( arg[0] ) );
			case 21 :
				return new NumericValue( ComplexNumber.ln( arg[0] ) );
			case 31 : // 实部
				return new NumericValue( new ComplexNumber( arg[0].re ) );
			case 41 : // 虚部
				return new NumericValue( new ComplexNumber( arg[0].im ) );
			case 51 :
				return new NumericValue( ComplexNumber.sqrt( arg[0] ) );
			case 61 :
				return new NumericValue( arg[0].arg() );
			case 71 :
				return new NumericValue( arg[0].abs() );
			case 81 :
				return new NumericValue( arg[0].sign() );
			case 91 :
				return new NumericValue( ComplexNumber.sin( arg[0] ) );
			case 101 :
				return new NumericValue( ComplexNumber.cos( arg[0] ) );
			case 111 :
				return new NumericValue( ComplexNumber.tan( arg[0] ) );
			case 121 :
				return new NumericValue( ComplexNumber.asin( arg[0] ) );
			case 131 :
				return new NumericValue( ComplexNumber.acos( arg[0] ) );
			case 141 :
				return new NumericValue( ComplexNumber.atan( arg[0] ) );
			case 151 :
				return new NumericValue( ComplexNumber.gamma( arg[0] ) );
			case 161 : // floor
				return new NumericValue( new ComplexNumber(
						Math.floor( arg[0].re ), Math.floor( arg[0].im ) ) );
			case 171 : // ceiling
				return new NumericValue( new ComplexNumber(
						Math.ceil( arg[0].re ), Math.ceil( arg[0].im ) ) );
			case 180 : // 读取寄存器
				return new NumericValue( register );
			case 181 : // 写入寄存器
				register = arg[0];
				return new NumericValue( arg[0] );
			case 191 : // 共轭
				return new NumericValue( new ComplexNumber( arg[0].re,
						-arg[0].im ) );
			case 200 : // 实部和虚部都在 0 到 1 之间的随机数
				return new NumericValue( new ComplexNumber( Math.random(),
						Math.random() ) );
			case 201 : // 0 到 x 之间的随机数
				// Each part is scaled by its own random factor in [0, 1).
				return new NumericValue( new ComplexNumber( arg[0].re
						* Math.random(), arg[0].im * Math.random() ) );
			case 211 : // round(x)
				return new NumericValue( new ComplexNumber(
						Math.round( arg[0].re ), Math.round( arg[0].im ) ) );
			case 212 : // 保留指定位数的小数
			{
				// The digit count is rounded and must lie in 0..15; 3.14159 with 2 gives
				// round(314.159)/100 = 3.14, and the imaginary part is rounded the same way.
				double dec = Math.round( arg[1].re );
				if ( dec < 0 )
				{
					NumericValue v = new NumericValue( 1 );
					return v.parse( "设置的精度过低" );
				}
				if ( dec > 15 )
				{
					NumericValue v = new NumericValue( 1 );
					return v.parse( "设置的精度过高" );
				}
				double val = Math.pow( 10, dec );
				return new NumericValue( new ComplexNumber( Math.round( arg[0].re
						* val )
						/ val, Math.round( arg[0].im * val )
						/ val ) );
			}
			// The expression is the first argument's text, and arg[1] is the point.
			case 222 : // 导数（8 个方向的平均）
				return averageOnCircle( cli + 1, closeIndex[cli] - 1, arg[1] );
			// arg[2] is the direction, which directionalDerivative normalises.
			case 223 : // 方向导数
				return directionalDerivative( cli + 1, closeIndex[cli] - 1,
						arg[1], arg[2] );
			case 232 : // 极限
				return limit( cli + 1, closeIndex[cli] - 1, arg[1] );
			case 233 : // 沿给定方向的极限
				return limitAlongDirection( cli + 1, closeIndex[cli] - 1,
						arg[1], arg[2] );
			case 242 : // 在给定的 x 处求值
				// Evaluates the first argument's text with x set to arg[1].
				return evaluateRange( cli + 1, closeIndex[cli] - 1, arg[1] );
			case 251 : // 从随机起点寻找零点
				// Random start with both parts in [-1, 1).
				return findRootRelaxed( cli + 1,
						closeIndex[cli] - 1,
						new ComplexNumber( Math.random() * 2 + -1, Math.random()
								* 2 + -1 ) );
			case 252 : // 从给定起点寻找零点
				return findRootRelaxed( cli + 1, closeIndex[cli] - 1, arg[1] );
			case 263 : // 积分
				// arg[1] and arg[2] are the lower and upper bounds.
				return integrate( cli + 1, closeIndex[cli] - 1, arg[1], arg[2] );
			case 273 : // 求和
				return sumRange( cli + 1, closeIndex[cli] - 1, arg[1], arg[2] );
			case 282 :
				// binomial yields n!/(n-k)! and combination the number of selections; for (5, 2)
				// they give 20 and 10.
				return new NumericValue( binomial( arg[0], arg[1] ) );
			case 292 :
				return new NumericValue( combination( arg[0], arg[1] ) );
			case 300 : // 按当前进制重设精度
			{
				NumericValue.setRadix( NumericValue.radix );
				NumericValue va = new NumericValue( 0 );
				return va.parse( "精度设置为 " + NumericValue.precision + " 位小数" );
			}
			case 301 : // 设置精度
				if ( arg[0].im != 0 )
					return new NumericValue( 3 );
				else
				{
					int prec = (int) Math.round( arg[0].re );
					if ( prec < 0 )
					{
						NumericValue v = new NumericValue( 1 );
						return v.setValue( new ComplexNumber( 1 ) ).parse(
								"精度过低" );
					}
					// Out-of-range precision returns code 1 with value 1 and a message.
					if ( prec > NumericValue.mantissaDigits )
					{
						NumericValue v = new NumericValue( 1 );
						return v.setValue( new ComplexNumber( 1 ) ).parse(
								"设置的精度过高，最大精度是 " + NumericValue.mantissaDigits
										+ " 位小数" );
					}
					// Assigned through the class, so it changes output precision for every
					// calculator.
					NumericValue.precision = prec;
					NumericValue v = new NumericValue( 0 );
					return v.parse( "精度设置为 " + prec + " 位小数" );
				}
			case 310 : // 输出进制设为 10
			{
				NumericValue.setRadix( 10 );
				NumericValue v2 = new NumericValue( 0 );
				return v2.parse( "输出进制被设置为 10 进制，精度为 " + NumericValue.precision
						+ " 位小数" );
			}
			case 311 : // 设置输出进制
				if ( arg[0].im != 0 )
					return new NumericValue( 3 );
				else
				{
					int radix = (int) Math.round( arg[0].re );
					// Accepted radices are 2 to 10, 12 and 16.
					if ( (!((radix >= 2) && (radix <= 10))) && !(radix == 12)
							&& !(radix == 16) )
					{
						NumericValue v = new NumericValue( 1 );
						return v.setValue( new ComplexNumber( 1 ) ).parse(
								"函数的参数无效" );
					}
					NumericValue.setRadix( radix );
					NumericValue v = new NumericValue( 0 );
					return v.parse( "输出进制被设置为 " + radix + " 进制，精度为 "
							+ NumericValue.precision + " 位小数" );
				}
			case 321 :
				return new NumericValue( ComplexNumber.log10( arg[0] ) );
			case 331 :
				return new NumericValue( ComplexNumber.log2( arg[0] ) );
			case 342 :
				return new NumericValue( ComplexNumber.atan2( arg[0], arg[1] ) );
			case 352 :
				return new NumericValue( ComplexNumber.hypot( arg[0], arg[1] ) );
			case 361 : // 阶乘
				// Checks only that the real part is whole and not negative; a non-zero imaginary
				// part is rejected inside factorial with code 3.
				if ( (arg[0].re % 1 == 0) && !(arg[0].re < 0) )
					return factorial( arg[0] );
				else
				{
					NumericValue vamp = new NumericValue( 1 );
					vamp.parse( "阶乘函数的参数必须是自然数" );
					return vamp;
				}
			case 371 : // 第 n 个质数
				if ( (arg[0].re % 1 == 0) && !(arg[0].re <= 0) )
					return nthPrime( arg[0] );
				else
				{
					NumericValue vamp = new NumericValue( 1 );
					vamp.parse( "寻找质数的参数必须是正整数" );
					return vamp;
				}
			case 381 : // isPrime(x)
				if ( (arg[0].re % 1 == 0) && !(arg[0].re <= 0) )
				{
					NumericValue a = new NumericValue( isPrime( arg[0] ) );
					return a;
				} else
				{
					NumericValue a = new NumericValue( 1 );
					a.parse( "参数必须是正整数" );
					return a;
				}
			case 392 : // gcd(x, y)
				if ( (arg[0].re % 1 == 0) && (arg[1].re % 1 == 0)
						&& !(arg[0].re <= 0) && !(arg[1].re <= 0) )
				{
					NumericValue g = gcd( arg[0], arg[1] );
					return g;
				} else
				{
					NumericValue g = new NumericValue( 1 );
					g.parse( "参数必须是正整数" );
					return g;
				}
			case 402 : // lcm(x, y)
				if ( (arg[0].re % 1 == 0) && (arg[1].re % 1 == 0)
						&& !(arg[0].re <= 0) && !(arg[1].re <= 0) )
				{
					NumericValue g = lcm( arg[0], arg[1] );
					return g;
				} else
				{
					NumericValue g = new NumericValue( 1 );
					g.parse( "参数必须是正整数" );
					return g;
				}
			case 412 :
				return new NumericValue( ComplexNumber.log( arg[0], arg[1] ) );
			case 421 : // 符号
				if ( arg[0].im != 0 )
					return new NumericValue( 3 );
				return new NumericValue( new ComplexNumber(
						Math.signum( arg[0].re ) ) );
			case 430 : // 随机的 0 或 1
				return new NumericValue( new ComplexNumber(
						Math.round( Math.random() ) ) );
			case 431 :
				if ( arg[0].im != 0 )
					return new NumericValue( 3 );
				else
					// (random from 0 to x)
					return new NumericValue( new ComplexNumber(
							Math.round( Math.random() * arg[0].re ) ) );
			case 432 : // (random from x to y)
				if ( (arg[0].im != 0) || (arg[1].im != 0) )
					return new NumericValue( 3 );
				else
				{
					double range = arg[1].re - arg[0].re;
					double val2;
					// Rounding x + r·(y − x) makes each end half as likely as an inner integer;
					// from 1 to 3, r < 0.25 gives 1, r < 0.75 gives 2, and otherwise 3.
					val2 = arg[0].re + Math.random() * range;
					return new NumericValue( new ComplexNumber( Math.round( val2 ) ) );
				}
			case 442 : // mod(x,y)
				// Java's % keeps the dividend's sign, so mod(-7, 3) is -1 and mod(7, -3) is 1.
				if ( (arg[0].im == 0) && (arg[1].im == 0) )
					return new NumericValue( new ComplexNumber( arg[0].re
							% arg[1].re ) );
				else
					return new NumericValue( 3 );
			case 452 : // root(x, y)
				return new NumericValue( ComplexNumber.pow(
						arg[0],
						ComplexNumber.divide( new ComplexNumber( 1 ), arg[1] ) ) );

		}// end switch()

		// Reached when code plus argument count matches no case, i.e. the function was given an
		// unsupported number of arguments.
		NumericValue error = new NumericValue( 1 );
		error.parse( "函数 “" + FunctionTable.FUNCTIONS[fnIdx].name + "” 参数错误" );
		return error;
	}

	/**
	 * Averages richardsonDerivative over 8 directions at angles iπ/8 for i = 0..7, each of length
	 * 1e-5. Half a circle suffices because every central difference also samples the opposite
	 * direction.
	 */
	NumericValue averageOnCircle( int start, int end, ComplexNumber x )
	{

		NumericValue v;
		ComplexNumber avg = new ComplexNumber( 0 );
		double e = 0;

		// 在 8 个方向上求导并取平均
		ComplexNumber[] table8 = new ComplexNumber[8];

		for ( int i = 0; i < 8; i++ ) // sample the 8 directions
		{
			double angle = i * Math.PI / 8;
			v = richardsonDerivative( start, end, x, new ComplexNumber(
					Math.cos( angle ) * 1e-5, Math.sin( angle ) * 1e-5 ) ); // epsilon

			if ( v.hasError() )
				return v;
			table8[i] = v.value;
			avg = ComplexNumber.add( avg, v.value );
		}

		avg.re /= 8.0;
		avg.im /= 8.0;

		// check for continuity
		for ( int i = 0; i < 8; i++ )
		{
			ComplexNumber diff = ComplexNumber.subtract( table8[i], avg );
			// A complex-differentiable function gives the same derivative in every direction, so a
			// summed spread above 1e-5, as for conjugation or an absolute value, attaches the
			// warning text, at most once per evaluate().
			e = e + diff.norm();
		}

		v = new NumericValue( avg );

		if ( !derivativeWarned && (e > 1e-5) )
		{
			derivativeWarned = true;
			v.withText( "某些情况下函数失效" );
		}
		return v;
	}

	NumericValue directionalDerivative( int start, int end, ComplexNumber x,
			ComplexNumber v )
	{
		NumericValue vm;
		if ( ((v.re == 0) && (v.im == 0)) || !v.isFinite() )
			return new NumericValue( 1 ).parse( "无效的方向值" );
		else
		{
			// The direction is scaled to length 1e-5; v = 3+4i gives a step of (6e-6, 8e-6).
			double dist = v.abs().re;
			vm = richardsonDerivative( start, end, x, new ComplexNumber( (v.re
					/ dist * 1e-5), (v.im / dist * 1e-5) ) );
			if ( vm.hasError() )
				return vm;

			// Do "not" call averageOnCircle to check continuity!

			return new NumericValue( vm.value );
		}
	}

	/**
	 * Combines central differences at eps and 2·eps as (4·D(eps) − D(2eps))/3, cancelling their
	 * eps² terms. For f = x³ at 1 with real eps, D(eps) = 3 + eps² and D(2eps) = 3 + 4eps², giving
	 * exactly 3. An invalid first difference yields code -1.
	 */
	NumericValue richardsonDerivative( int start, int end, ComplexNumber pos,
			ComplexNumber eps )
	{
		NumericValue t1, t2;

		t1 = centralDifference( start, end, pos, eps );
		if ( t1.hasError() )
			return t1;
		if ( !t1.value.isValid() )
		{
			return new NumericValue( -1 );
		}

		eps = new ComplexNumber( eps.re * 2, eps.im * 2 );

		t2 = centralDifference( start, end, pos, eps );
		if ( t2.hasError() )
			return t2;

		ComplexNumber temp = new ComplexNumber( (t1.value.re * 4 - t2.value.re),
				(t1.value.im * 4 - t2.value.im) );
		return new NumericValue( ComplexNumber.divide( temp,
				new ComplexNumber( 3 ) ) );
	}

	/**
	 * Divides f(pos+eps) − f(pos−eps) by 2·eps in complex arithmetic, so the direction of eps
	 * selects which directional derivative is measured; an invalid value at pos−eps returns code
	 * -1 before the second evaluation.
	 */
	NumericValue centralDifference( int start, int end, ComplexNumber pos,
			ComplexNumber eps )
	{
		NumericValue val1, val2;

		val1 = evaluateRange( start, end, ComplexNumber.subtract( pos, eps ) );
		if ( val1.hasError() )
			return val1;

		// 测试边缘值
		if ( !(val1.value.isValid()) )
			return new NumericValue( -1 );

		val2 = evaluateRange( start, end, ComplexNumber.add( pos, eps ) );

		if ( val2.hasError() )
			return val2;

		ComplexNumber div = new ComplexNumber( (eps.re * 2), (eps.im * 2) );
		return new NumericValue( ComplexNumber.divide( ComplexNumber.subtract(
				val2.value, val1.value ), div ) );
	}

	/**
	 * Takes a first Newton step f/f' from pos, then applies secant updates to the step values.
	 * Each iteration computes x1 = xEN − (xEN − oxEN)·slope/(slope − oslope)·maxError, where slope
	 * and oslope are the steps at xEN and oxEN and maxError is the factor findRootRelaxed passes.
	 */
	NumericValue findRootIterative( int start, int end, ComplexNumber pos,
			ComplexNumber maxError, int maxIters )
	{

		NumericValue e;
		ComplexNumber oxEN, xEN, x1, slope, oslope, r;

		int i;

		double iErr = 1e200;
		int index = -1;
		int pulse = 0;

		e = evaluateRange( start, end, pos );
		if ( e.hasError() )
			return e;
		// 牛顿步长 f(x)/f'(x)
		oslope = ComplexNumber.divide( e.value,
				averageOnCircle( start, end, pos ).value );
		// 测试边缘值
		if ( oslope.isNaN() )
			return new NumericValue( 1 ).parse( "无效的初始值" );
		oxEN = pos;
		xEN = ComplexNumber.subtract( pos, oslope );
		r = evaluateRange( start, end, xEN ).value;
		// Returns at once when both the first step and the residual at xEN are below 1e-20 in
		// norm.
		if ( (oslope.norm() < 1e-20) && (r.norm() < 1e-20) )
		{
			return new NumericValue( xEN );
		}
		// The second step uses the derivative along the first step's direction rather than the
		// eight-direction average.
		slope = ComplexNumber.divide( r,
				directionalDerivative( start, end, xEN, oslope ).value );
		// 测试边缘值
		if ( slope.isNaN() )
			return new NumericValue( 1 ).parse( "无效的初始值" );

		NumericValue returnValue = new NumericValue( 0 );

		List<ComplexNumber> saves = new ArrayList<ComplexNumber>();

		i = 0;
		// The secant update is the statement below the relaxation comment; each pass also saves x1
		// so the best point can be recovered.
		while ( i <= maxIters )
		{
			// 计算已被中止
			if ( running == false )
				return new NumericValue( 2 ); // 停止

			// 用割线法修正牛顿步长，再乘以松弛因子
			x1 = ComplexNumber.subtract( xEN, ComplexNumber.multiply(
					ComplexNumber.divide( ComplexNumber.multiply(
							ComplexNumber.subtract( xEN, oxEN ), slope ),
							ComplexNumber.subtract( slope, oslope ) ),
					maxError ) );

			// error is the length of this update; from the second iteration on, the smallest one
			// and its index into saves are kept.
			double error = ComplexNumber.subtract( xEN, x1 ).norm();

			// Save progress in case we do not converge
			saves.add( x1 );

			// pulse counts consecutive updates that did not set a new smallest error; more than
			// 20, or a non-finite x1, ends the search with the best saved point.
			if ( i > 0 )
			{
				if ( error < iErr )
				{
					index = i;
					iErr = error;
					pulse = 0;
				} else
					pulse++;
				// 测试边缘值
				if ( (!x1.isFinite()) || (pulse > 20) )
				{
					// 取误差最小的一次迭代结果
					if ( index >= 0 )
						x1 = saves.get( index );
					// That point is returned only when its update and the latest residual are both
					// tiny; otherwise returnValue, made with code 0, is returned with the warning
					// text.
					if ( (iErr > 1e-20) || (r.norm() > 1e-18) )
					{
						returnValue.withText( "某些情况下函数失效" );

						return returnValue;
					}
					return new NumericValue( x1 );
				}
			}

			// A NaN step at the new point ends the loop; otherwise the pair of points and steps
			// shifts by one for the next update.
			r = evaluateRange( start, end, x1 ).value;
			ComplexNumber newSlope = ComplexNumber.divide( r,
					averageOnCircle( start, end, x1 ).value );

			// 测试边缘值
			if ( !newSlope.isNaN() )
			{
				i++;
				oslope = slope;
				slope = newSlope;
				oxEN = xEN;
				xEN = x1;
				continue;
			}

			// Only the unrelaxed attempt, factor 1, turns this into a code 1 error; smaller
			// factors return returnValue unchanged.
			if ( maxError.re == 1.0 )
			{
				returnValue = new NumericValue( 1 ).parse( "无效的迭代器，某些情况下函数失效" );
			}

			// CONVERGENCE FAILED
			break;
		}
		// Also reached when i passes maxIters.
		return returnValue;
	}

	NumericValue findRootRelaxed( int start, int end, ComplexNumber xEN )
	{

		int maxIters;

		NumericValue v;
		double factor;

		// Factors 1, 0.7, 0.49, … while above 0.05 give nine attempts, the last 0.7⁸ ≈ 0.0576. An
		// error result returns at once, a valid non-NaN value ends the search, and code -1 stops
		// the retries.
		for ( factor = 1; factor > 0.05; factor *= 0.7 )
		{
			// 计算已被中止
			if ( running == false )
				return new NumericValue( 2 ); // 停止

			// Smaller factors get more iterations: 1500 at factor 1 and round(1500/0.7) = 2143 at
			// 0.49.
			maxIters = (int) Math.round( 1500 / Math.sqrt( factor ) );

			v = findRootIterative( start, end, xEN, new ComplexNumber(
					factor ), maxIters );

			if ( v.hasError() )
				return v;

			// 测试边缘值
			if ( (v.value.isValid()) && !v.value.isNaN() )
				return v;

			// 无效的迭代器
			if ( v.getError() == -1 )
				break;

			if ( factor == 1 )
				v.withText( "尝试 Under-Relaxation 方法" ); // 插入用户提示

		}

		v = new NumericValue( 1 );
		// 不能找到根
		v.parse( "寻找函数零点 " + text.substring( start, end + 1 ) + " 失败" );
		return v;
	}

	/**
	 * One fixed-rule estimate along the straight segment from a to b: dif is half of b − a, ave is
	 * the midpoint, and the 15 samples are ave and ave ± kronrodNodes[i]·dif for i = 1..7, with
	 * the weighted sum multiplied by dif.
	 */
	ComplexNumber integrateKronrod( int start, int end, ComplexNumber a,
			ComplexNumber b )
	{

		ComplexNumber ab, dif, ave;
		ComplexNumber[] x = new ComplexNumber[7];
		ComplexNumber[] y = new ComplexNumber[7];
		int i;
		ComplexNumber center, sum;

		ab = new ComplexNumber( b.re - a.re, b.im - a.im );
		dif = new ComplexNumber( ab.re / 2, ab.im / 2 );
		ave = new ComplexNumber( (a.re + b.re) / 2,
				(a.im + b.im) / 2 );

		for ( i = 0; i < 7; i++ )
		{
			// x[i] and y[i] hold the symmetric sample points here and are overwritten with the
			// function values below.
			x[i] = new ComplexNumber( ave.re + kronrodNodes[i + 1]
					* dif.re, ave.im + kronrodNodes[i + 1] * dif.im );
			y[i] = new ComplexNumber( ave.re - kronrodNodes[i + 1]
					* dif.re, ave.im - kronrodNodes[i + 1] * dif.im );
		}

		center = evaluateRange( start, end, ave ).value;
		sum = new ComplexNumber( center.re * kronrodWeights[0],
				center.im * kronrodWeights[0] );

		for ( i = 0; i < 7; i++ )
		{
			x[i] = evaluateRange( start, end, x[i] ).value;
			y[i] = evaluateRange( start, end, y[i] ).value;
			sum = ComplexNumber.add( sum, new ComplexNumber(
					(x[i].re + y[i].re) * kronrodWeights[i + 1],
					(x[i].im + y[i].im) * kronrodWeights[i + 1] ) );
		}

		return ComplexNumber.multiply( sum, dif );
	}

	/**
	 * k is the estimate already made for [a, b] and l, r are new estimates for its halves. When l
	 * + r differs from k by less than 200·precision in norm, the sum is accepted. Otherwise each
	 * half recurses with precision/4, down to depth 20, where the sum is accepted.
	 */
	NumericValue integrateAdaptive( int start, int end, ComplexNumber a,
			ComplexNumber b, ComplexNumber k, double precision, int n )
	{
		ComplexNumber m;
		ComplexNumber l, r, sm, diff;
		NumericValue vl, vr;

		// 计算已被中止
		if ( running == false )
			return new NumericValue( 2 ); // 停止

		// An infinite lower bound contributes value 0 with code 1 here.
		if ( Double.isInfinite( a.re ) )
		{
			NumericValue v = new NumericValue( 1 ).setValue( new ComplexNumber(
					0 ) );
			return v;
		}

		// For an infinite upper bound, m.re is e^(2|a.re|) if 2|a.re| < 1 and e²·|a.re| otherwise,
		// negated when b.re is −∞, so a = 0 gives 1 and a = 3 about 22.17. The part [m, b] then
		// splits further outward; past |a.re| = 100000 the tail contributes 0 with code -1.
		if ( Double.isInfinite( b.re ) )
		{
			// 上界为无穷时，按下界的大小选取分割点
			if ( Math.abs( a.re ) <= 100000.0 )

				m = new ComplexNumber(
						(b.re > 0) ? (2 * Math.abs( a.re ) < 1) ?
								(Math.exp( 2 * Math.abs( a.re ) )) : EXP2
										* Math.abs( a.re ) : -((2 * Math.abs( a.re ) < 1) ?
								(Math.exp( 2 * Math.abs( a.re ) ))
								: EXP2
										* Math.abs( a.re )),
						a.im );
			else
			{
				NumericValue v = new NumericValue( -1 ).setValue( new ComplexNumber(
						0 ) );
				return v;
			}

		} else
			m = new ComplexNumber( (a.re + b.re) / 2,
					(a.im + b.im) / 2 );

		// Apply Kronrod's rule for [a, m] and for [m, b]
		l = integrateKronrod( start, end, a, m );
		r = integrateKronrod( start, end, m, b );
		// 按照两边部分再次求和
		sm = new ComplexNumber( 0 );

		// A non-finite half estimate is left out of sm rather than spreading into it.
		if ( l.isFinite() )
		{
			sm = ComplexNumber.add( sm, l );
		}
		if ( r.isFinite() )
		{
			sm = ComplexNumber.add( sm, r );
		}

		diff = ComplexNumber.subtract( k, sm );

		// 测试边缘值
		if ( diff.isValid() && (diff.norm() < 200 * precision) )
		{
			return new NumericValue( sm );
		}

		// 最大的递归深度
		if ( n < 20 )
		{
			// Each half passes its own estimate as the new k, so no range is estimated twice at
			// the same level.
			vl = integrateAdaptive( start, end, a, m, l, precision / 4, n + 1 );
			vr = integrateAdaptive( start, end, m, b, r, precision / 4, n + 1 );

			return new NumericValue( ComplexNumber.add( vl.value, vr.value ) );

		} else
		{
			NumericValue v = new NumericValue( sm );
			// At maximum depth the sum is kept, with a one-time warning if the difference's
			// magnitude exceeds 1000·precision.
			if ( !integrationWarned && (diff.abs().re > 1000 * precision) )
			{
				integrationWarned = true;
				v.withText( "某些情况下函数失效" );
			}
			return v;
		}
	}

	/**
	 * Integrates the expression range along the straight path from a to b; NaN bounds are
	 * rejected, and one evaluation at a surfaces syntax errors before any quadrature.
	 */
	NumericValue integrate( int start, int end, ComplexNumber a, ComplexNumber b )
	{
		NumericValue v;

		// 测试边缘值
		if ( a.isNaN() )
			return new NumericValue( 1 ).parse( "无效的下界" );
		if ( b.isNaN() )
			return new NumericValue( 1 ).parse( "无效的上界" );
		// Starting tolerance, divided by 4 at each bisection level in integrateAdaptive.
		double precision = 1.0000000000000001e-16;

		// 测试边缘值
		v = evaluateRange( start, end, a );
		if ( v.hasError() )
			return v;

		// With a finite lower bound, one whole-interval estimate seeds integrateAdaptive, which
		// also handles an infinite upper bound.
		if ( !Double.isInfinite( a.re ) )
		{
			ComplexNumber k;
			k = integrateKronrod( start, end, a, b );
			return integrateAdaptive( start, end, a, b, k, precision, 0 );
		} else
		{
			if ( Double.isInfinite( b.re ) )
			{
				double central;
				// With both bounds infinite, the path is split at real part 0 with imaginary part
				// the mean of the bounds' finite imaginary parts, a non-finite one counting as 0.
				// Each half recurses into this method.
				central = ((ComplexNumber.isFiniteNumber( a.im ) ? a.im : 0.0) + (ComplexNumber
						.isFiniteNumber( b.im ) ? b.im : 0.0)) / 2;
				ComplexNumber m = new ComplexNumber( 0, central );

				v = integrate( start, end, a, m );
				NumericValue v2 = integrate( start, end, m, b );
				return new NumericValue( ComplexNumber.add(
						v.value, v2.value ) );
			}
			// Infinite lower and finite upper bound: the bounds swap and the result is negated,
			// since the integral from a to b is minus that from b to a.
			v = integrate( start, end, b, a );
			return new NumericValue( new ComplexNumber( -v.value.re,
					-v.value.im ) );
		}
	}

	/**
	 * Adds f at points whose real part runs from a.re to b.re in steps of 1 and whose imaginary
	 * part follows the straight line from a to b; bounds 1 and 3 with body x give 1 + 2 + 3 = 6.
	 */
	NumericValue sumRange( int start, int end, ComplexNumber a, ComplexNumber b )
	{
		double aRe;
		double bRe;

		boolean bounds; // 上下界中是否有无穷

		ComplexNumber v, sum;
		NumericValue inner;

		int keepZero;

		aRe = a.re;
		bRe = b.re;

		// bounds enables the early stop for an infinite end below.
		bounds = Double.isInfinite( aRe ) || Double.isInfinite( bRe );

		if ( bRe < aRe )
			return new NumericValue( 1 ).parse( "上界小于下界" );
		sum = new ComplexNumber( 0 );
		v = new ComplexNumber( 0 );

		// dx/dy is the path's slope; equal real parts make it 0/0, so bounds 2 and 2 give the path
		// error rather than a single term, while an infinite real end makes it 0.
		double dx = b.im - a.im;
		double dy = b.re - a.re;

		// 测试边缘值
		if ( !ComplexNumber.isFiniteNumber( dx / dy ) )
			return new NumericValue( 1 ).parse( "无法运算求和的路径" );

		keepZero = 0;
		// v is one object whose real part is the loop counter and whose imaginary part is
		// rewritten on every pass.
		for ( v.re = aRe; v.re <= bRe; v.re += 1 )
		{

			// 计算已被中止
			if ( running == false )
				return new NumericValue( 2 ); // 停止

			v.im = (v.re - aRe) * (dx / dy) + a.im;

			inner = evaluateRange( start, end, v );
			if ( inner.hasError() )
				return inner;
			// Test edge cases
			if ( !inner.value.isFinite() )
			{
				// A non-finite term returns the partial sum so far, with a note naming the point.
				return new NumericValue( sum ).withText( "求和时发现错误 x=" + v.toString()
						+ " ，求和可能不是有限的" );
			}
			// With an infinite bound the sum ends after more than 1000 consecutive terms below
			// 1e-16 in norm; any larger term restarts the count.
			if ( bounds )
			{
				if ( inner.value.norm() < 1e-16 )
					keepZero++;
				else
					keepZero = 0;
				// 连续多项为零时停止
				if ( keepZero > 1000 )
					break;
			}

			sum = ComplexNumber.add( sum, inner.value );
		}
		return new NumericValue( sum );
	}

	/**
	 * Returns n!/k! on the real parts, using gamma for any remainder. While both exceed 1 it
	 * multiplies by n when n is at least 1 above k, divides by k when k is at least 1 above n, and
	 * otherwise multiplies by n/k and lowers both. It lowers n.re and k.re in place on the objects
	 * it receives.
	 */
	private ComplexNumber binomialCore( ComplexNumber n, ComplexNumber k )
	{
		ComplexNumber b;

		b = new ComplexNumber( 1 );
		while ( (n.re > 1) && (k.re > 1) )
		{
			if ( n.re - k.re >= 1 )
			{
				b = ComplexNumber.multiply( new ComplexNumber( n.re ), b );
				n.re -= 1;
			} else
			{
				if ( k.re - n.re >= 1 )
				{
					b
							= ComplexNumber.divide( b, new ComplexNumber(
									k.re ) );
					k.re -= 1;
				} else
				{
					ComplexNumber t2;

					t2 = new ComplexNumber( n.re / k.re );

					b = ComplexNumber.multiply( t2, b );
					n.re -= 1;
					k.re -= 1;
				}
			}

			// 测试边缘值
			if ( !b.isFinite() )
				return b;

			// 计算已被中止
			if ( running == false )
				return new ComplexNumber().withError( 2 ); // 停止
		}

		// When the loop leaves n equal to k the remaining ratio is 1 and no gamma call is needed.
		if ( (n.re != k.re) || (n.im != k.im) )
		{

			ComplexNumber t1, t2;

			t1 = n;
			t2 = k;

			b = ComplexNumber.multiply( ComplexNumber.divide(
					ComplexNumber.gamma(
							new ComplexNumber( t1.re + 1, t1.im ) ),
					ComplexNumber.gamma(
							new ComplexNumber( t2.re + 1, t2.im ) ) ),
					b );
		}

		return b;
	}

	/**
	 * Passing n − k makes the result n!/(n−k)!: binomial(5, 2) runs binomialCore(5, 3), where b
	 * becomes 5, then 20, then two steps with n = k multiply by 1.
	 */
	public ComplexNumber binomial( ComplexNumber n, ComplexNumber k )
	{
		return binomialCore( n, ComplexNumber.subtract( n, k ) );
	}

	/**
	 * 组合数
	 * 
	 * @param n
	 *            第一个数
	 * @param k
	 *            第二个数
	 * @return 组合的数值
	 */
	private ComplexNumber binomialExact( ComplexNumber n, ComplexNumber k )
	{
		ComplexNumber b;

		b = new ComplexNumber( 1 );
		// Multiplies by n/k while both real parts exceed 1, lowering both in place, then by
		// binomial(n, k)/Γ(k+1) for the rest. For (5, 2): b = 2.5 with n = 4 and k = 1, then
		// binomial(4, 1) = 4 and Γ(2) = 1 give 10.
		while ( (n.re > 1) && (k.re > 1) )
		{
			ComplexNumber t2;
			t2 = new ComplexNumber( n.re / k.re );

			b = ComplexNumber.multiply( t2, b );
			n.re -= 1;
			k.re -= 1;

			// 测试边缘值
			if ( !b.isFinite() )
				return b;

			// 计算已被中止
			if ( running == false )
				return new ComplexNumber().withError( 2 ); // 停止
		}

		b = ComplexNumber.multiply(
				ComplexNumber.divide( binomial( n, k ),
						ComplexNumber.gamma( new ComplexNumber( k.re + 1, k.im ) ) ), b );

		return b;
	}

	public ComplexNumber combination( ComplexNumber n, ComplexNumber k )
	{
		return binomialExact( n, k );
	}

	private NumericValue gcd( ComplexNumber a, ComplexNumber b )
	{

		double a1, b1;

		if ( (a.im != 0) || (b.im != 0) )
			return new NumericValue( 3 ); // 错误

		a1 = a.re;
		b1 = b.re;
		// Euclid's algorithm by repeated subtraction: (12, 18) → (12, 6) → (6, 6) → 6. Very
		// unequal inputs need about max/min steps, hence the running check.
		while ( a1 != b1 )
		{
			if ( running == false )
				return new NumericValue( 2 ); // 取消
			if ( a1 > b1 )
			{
				a1 = a1 - b1;
			} else
			{
				b1 = b1 - a1;
			}
		}

		return new NumericValue( new ComplexNumber( a1 ) );
	}

	private NumericValue lcm( ComplexNumber a, ComplexNumber b )
	{
		double a1, b1;

		if ( (a.im != 0) || (b.im != 0) )
			return new NumericValue( 3 ); // 错误

		a1 = a.re;
		b1 = b.re;

		NumericValue g = gcd( a, b );
		if ( g.getError() == 2 )
			return g; // 取消

		// a·b/gcd(a, b) in double arithmetic, e.g. 4·6/2 = 12.
		return new NumericValue( new ComplexNumber( a1 * b1 / g.value.re ) );
	}

	private ComplexNumber isPrime( ComplexNumber value )
	{
		if ( value.im != 0 )
			return new ComplexNumber().withError( 3 );
		double a = value.re;
		// 1 is not prime; otherwise trial division by each integer from 2 to √a, so 2 and 3 skip
		// the loop and return true while 9 fails at i = 3.
		if ( a == 1 )
			return new ComplexNumber( false );
		for ( int i = 2; i <= Math.sqrt( a ); i++ )
		{
			if ( (a % i) == 0 )
			{
				return new ComplexNumber( false );
			}
		}
		return new ComplexNumber( true );
	}

	private NumericValue nthPrime( ComplexNumber value )
	{
		double n, a;

		if ( value.im != 0 )
			return new NumericValue( 3 ); // 错误

		a = value.re;

		// Tests n = 2, 3, 4, … by trial division, counting a down at each prime. For a = 3, 2 and
		// 3 leave a at 1, 4 is divisible by 2, and 5 brings a to 0 and is returned.
		n = 2;

		while ( true )
		{
			double i = 1;

			while ( true )
			{
				if ( running == false )
					return new NumericValue( 2 ); // 取消
				i++;
				// i > n/i means i² > n, so no divisor remains; for n = 2 the first i = 2 already
				// passes.
				if ( i > n / i )
				{
					a--;
					if ( a == 0 )
					{
						return new NumericValue( new ComplexNumber( n ) );
					}

					break;
				}
				if ( (n % i) == 0 )
					break;
			}
			n++;
		}
	}

	/**
	 * Propogates decimal overflow
	 * 
	 * @param d
	 *            array of decimals to convert
	 * @param mention
	 *            index of the highest non-zero digit
	 */
	private void propagateCarry( int d[], int mention )
	{
		int remain;
		remain = 0;
		// Digits are stored least significant first; below mention an overflow passes d[j]/10
		// upward, and at mention it spills into new higher digits. 18·7 stored as [56, 7] becomes
		// [6, 12] and then [6, 2, 1], i.e. 126.
		for ( int j = 0; j <= mention; j++ )
		{
			d[j] = d[j] + remain;
			if ( d[j] <= 9 )
			{
				remain = 0;
			} else if ( (d[j] > 9) && (j < mention) )
			{

				remain = d[j] / 10;
				d[j] = d[j] % 10;
			} else if ( (d[j] > 9) && (j >= mention) )
			{

				// This loop advances j itself, so the outer loop ends right after it; d needs room
				// for the new digits, which factorial sizes from log10(n!).
				while ( d[j] > 9 )
				{
					remain = d[j] / 10;
					d[j] = d[j] % 10;
					j++;
					d[j] = remain;
				}
			}
		}
	}

	/**
	 * 计算阶乘
	 * 
	 * @param value
	 *            要计算的值
	 * @return 返回计算好的阶乘
	 */
	private NumericValue factorial( ComplexNumber value )
	{
		int i;
		double n, a;

		if ( value.im != 0 )
			return new NumericValue( 3 ); // 错误

		// The real part is truncated to an int.
		n = (int) value.re;
		a = 0;
		for ( i = 1; i <= n; i++ )
		{
			if ( running == false )
				return new NumericValue( 2 ); // 取消
			a = a + Math.log10( i );
		}
		// floor(log10 n!) + 1 is the digit count of n!: log10 120 ≈ 2.08 gives 3 slots for 5!, and
		// 0! or 1! leave a = 0 and the single digit 1.
		int[] d = new int[(int) a + 1];
		d[0] = 1;
		int mention = 0;
		for ( i = 2; i <= n; i++ )
		{
			// Finds the highest non-zero digit so only digits in use are multiplied.
			for ( int j = d.length - 1; j >= 0; j-- )
			{
				if ( d[j] != 0 )
				{
					mention = j;
					break;
				}
			}
			for ( int j = 0; j <= mention; j++ )
			{
				if ( running == false )
					return new NumericValue( 2 ); // 取消
				d[j] = d[j] * i;
			}
			// For 5! the digits go [1] → [2] → [6] → [4, 2] → [20, 10], which carries to [0, 2,
			// 1].
			propagateCarry( d, mention );
		}

		// The highest non-zero digit starts the decimal string that ComplexNumber parses.
		int j = d.length - 1;
		while ( j >= 0 )
		{
			if ( d[j] != 0 )
				break;
			j--;
		}
		if ( j < 0 )
			j = mention;

		StringBuffer sb = new StringBuffer();

		while ( j >= 0 )
		{
			if ( running == false )
				return new NumericValue( 2 ); // 取消
			sb.append( d[j] );
			j--;
		}

		return new NumericValue( new ComplexNumber( sb.toString() ) );
	}

	// 在 x 附近沿 h 方向取 4 个点估计极限值；x 为无穷时按 h 的方向逐渐远离
	private NumericValue limitEstimate( int start, int end, ComplexNumber x,
			ComplexNumber h )
	{
		boolean finite = x.isFinite();
		ComplexNumber p1, p2, p3, p4;

		// Finite x: samples x ± h and x ± (√2+1)h and combines them with the weights described at
		// sqrt2Plus1Over4, estimating f(x) with the h, h² and h³ terms cancelled.
		if ( finite )
		{
			p1 = ComplexNumber.add( x, h );
			p2 = ComplexNumber.add( x, ComplexNumber.multiply( h, sqrt2Plus1 ) );
			p3 = ComplexNumber.subtract( x, h );
			p4 = ComplexNumber.subtract( x, ComplexNumber.multiply( h,
					sqrt2Plus1 ) );
		} else
		{
			// Infinite x: h sets only the direction, p1 is h divided by h.norm(), and p2..p4 are
			// 2, 3 and 4 times p1.
			double dist = h.norm();
			p1 = new ComplexNumber( h.re / dist, h.im / dist );
			p2 = new ComplexNumber( p1.re * 2, p1.im * 2 );
			p3 = new ComplexNumber( p1.re * 3, p1.im * 3 );
			p4 = new ComplexNumber( p1.re * 4, p1.im * 4 );
		}

		NumericValue v1 = evaluateRange( start, end, p1 );
		if ( v1.hasError() )
			return v1;
		NumericValue v2 = evaluateRange( start, end, p2 );
		if ( v2.hasError() )
			return v2;
		NumericValue v3 = evaluateRange( start, end, p3 );
		if ( v3.hasError() )
			return v3;
		NumericValue v4 = evaluateRange( start, end, p4 );
		if ( v4.hasError() )
			return v4;

		ComplexNumber f1 = v1.value;
		ComplexNumber f2 = v2.value;
		ComplexNumber f3 = v3.value;
		ComplexNumber f4 = v4.value;
		// The infinite-x weights −1, 24, −81, 64 over 6 add to 1 and give 0 for 1/t, 1/t² and 1/t³
		// at t = 1..4, so f = c plus such terms returns c exactly; e.g. f = 1/t gives (−1 + 12 −
		// 27 + 16)/6 = 0.
		ComplexNumber result = finite ? ComplexNumber.add( ComplexNumber
				.multiply( ComplexNumber.add( f1, f3 ), sqrt2Plus1Over4 ),
				ComplexNumber.multiply( ComplexNumber.add( f2, f4 ),
						oneMinusSqrt2Over4 ) )
				: new ComplexNumber(
						(-f1.re + f2.re * 24 - f3.re * 81 + f4.re * 64) / 6,
						(-f1.im + f2.im * 24 - f3.im * 81 + f4.im * 64) / 6 );
		return new NumericValue( result );
	}

	public NumericValue limit( int start, int end, ComplexNumber x )
	{
		// A point with an infinite part is approached along that axis only; otherwise 8 directions
		// at angles iπ/8 are used, each covering both sides through the symmetric samples.
		if ( Double.isInfinite( x.re ) )
			return limitAlongDirection( start, end, x, new ComplexNumber(
					x.re > 0 ? 1.0 : -1.0 ) );
		if ( Double.isInfinite( x.im ) )
			return limitAlongDirection( start, end, x, new ComplexNumber( 0,
					x.im > 0 ? 1.0 : -1.0 ) );

		ComplexNumber[] found = new ComplexNumber[8];
		ComplexNumber avg = new ComplexNumber( 0 );
		int count = 0;

		for ( int i = 0; i < 8; i++ ) // 从 8 个方向逼近
		{
			List<ComplexNumber> saves = new ArrayList<ComplexNumber>();
			double step = 0.1;
			double best = 1e200;
			int n = 0;
			int pulse = 0;
			int index = -1;

			// The step starts at 0.1 and shrinks by 0.9 per round down to 1e-10, at most 197
			// rounds; best is the smallest change between successive estimates and index the later
			// of that pair.
			while ( step >= 1e-10 )
			{
				double angle = i * Math.PI / 8;
				NumericValue v = limitEstimate( start, end, x, new ComplexNumber(
						Math.cos( angle ) * step, Math.sin( angle ) * step ) );
				if ( v.hasError() )
					return new NumericValue( 1 ).parse( "未找到极限" );
				ComplexNumber value = v.value;
				// More than 20 rounds in a row without a new smallest change end this direction
				// early.
				if ( n > 0 )
				{
					double diff = ComplexNumber.subtract( value,
							saves.get( n - 1 ) ).abs().re;
					if ( diff < best )
					{
						best = diff;
						index = n;
						pulse = 0;
					} else
						pulse++;
					if ( pulse > 20 )
						break;
				}
				saves.add( value );
				step *= 0.9;
				n++;
			}

			// A direction whose best change exceeds 1e-5 is left out of the average.
			if ( best > 1e-5 )
			{
				new NumericValue( -1 ).parse( "函数可能没有收敛" );
			} else
			{
				// Takes the earlier estimate of the closest pair; index is at least 1 here because
				// best was lowered.
				ComplexNumber value = saves.get( index - 1 );
				avg = ComplexNumber.add( avg, value );
				found[count] = value;
				count++;
			}
		}

		// No converging direction means no limit.
		if ( count == 0 )
			return new NumericValue( 1 ).parse( "未找到极限" );

		avg.re /= count;
		avg.im /= count;

		// e sums the distances of accepted values from their mean; above 1e-5 the mean is still
		// returned, with a warning.
		double e = 0;
		for ( int i = 0; i < count; i++ )
		{
			e += ComplexNumber.subtract( found[i], avg ).norm();
		}

		NumericValue v = new NumericValue( avg );
		if ( e > 1e-5 )
			v.withText( "函数可能没有收敛到预期精度" );
		return v;
	}

	public NumericValue limitAlongDirection( int start, int end,
			ComplexNumber x, ComplexNumber dir )
	{
		// Runs the same shrinking-step search as one direction of limit, with dir scaled to length
		// step.
		if ( ((dir.re == 0) && (dir.im == 0)) || !dir.isFinite() )
			return new NumericValue( 1 ).parse( "无效的方向值" );

		List<ComplexNumber> saves = new ArrayList<ComplexNumber>();
		double dist = dir.abs().re;
		double step = 0.1;
		double best = 1e200;
		int n = 0;
		int pulse = 0;
		int index = -1;

		while ( step >= 1e-10 )
		{
			NumericValue v = limitEstimate( start, end, x, new ComplexNumber(
					dir.re / dist * step, dir.im / dist * step ) );
			if ( v.hasError() )
				return new NumericValue( 1 ).parse( "未找到极限" );
			ComplexNumber value = v.value;
			if ( n > 0 )
			{
				double diff = ComplexNumber.subtract( value, saves.get( n - 1 ) )
						.abs().re;
				if ( diff < best )
				{
					best = diff;
					index = n;
					pulse = 0;
				} else
					pulse++;
				if ( pulse > 20 )
					break;
			}
			saves.add( value );
			step *= 0.9;
			n++;
		}

		// index stays -1 when no change ever improved on 1e200, as when every difference is NaN.
		if ( index < 1 )
			return new NumericValue( 1 ).parse( "函数在给定点上可能没有收敛" );

		ComplexNumber result = saves.get( index - 1 );
		if ( best > 1e-5 )
			return new NumericValue( 1 ).parse( "函数在给定点上可能没有收敛" );
		return new NumericValue( result );
	}

	/**
	 * The running checks in evaluateRange and the long loops then return code 2, or an error-2
	 * ComplexNumber in the binomial helpers; evaluate() sets the flag back to true.
	 */
	public void stop()
	{
		running = false;
	}
}
